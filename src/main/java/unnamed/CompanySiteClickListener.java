/*
 * Opens the company website in a browser when a dialog button is pressed, but only when AppUtils
 * reports a connected network; otherwise it shows a centered no-connection toast. Any exception,
 * such as no app able to handle the view intent, is printed instead of thrown.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brabelor.cheermeup.AAbout_Us;

public class CompanySiteClickListener implements DialogInterface.OnClickListener {

    final AAbout_Us activity;

    public CompanySiteClickListener(AAbout_Us activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        try {
            if (activity.appUtils.isNetworkAvailable()) {
                Uri uri = Uri.parse("http://www.examplesoft.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } else {
                activity.appUtils
                        .showToast("Internet connection is not available.",
                                activity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
