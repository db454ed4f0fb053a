/*
 * Finishes the activity passed in when the exit dialog's confirm button is pressed, without
 * touching the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelor.cheermeup.Abase;

/**
 * "Yes. Exit": closes the screen.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {

    final Abase activity;

    public ExitConfirmListener(Abase activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
