/*
 * Dialog button handler that simply dismisses the dialog that was clicked, whichever button fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelor.cheermeup.AAbout_Us;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    final AAbout_Us activity;

    public DismissDialogListener(AAbout_Us activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

}
