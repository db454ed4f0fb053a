package unnamed;

import android.view.View;

import com.brabelor.cheermeup.NotificationActivity;

/**
 * OK closes the popup and the archive, as back does.
 */
public class DialogOkClickListener implements View.OnClickListener {

    final NotificationActivity activity;

    public DialogOkClickListener(NotificationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // OK goes through onBackPressed, so OK and back take the same path.
        activity.onBackPressed();
    }
}
