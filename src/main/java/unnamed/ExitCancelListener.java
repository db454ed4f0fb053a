package unnamed;

import android.content.DialogInterface;

import com.brabelor.cheermeup.Abase;

/**
 * "No. Continue": closes the dialog and keeps the screen.
 */
public class ExitCancelListener implements DialogInterface.OnClickListener {

    final Abase activity;

    public ExitCancelListener(Abase activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // This only dismisses the dialog; the activity is not finished and keeps its state.
        dialog.dismiss();
    }
}
