/*
 * Dismisses the login dialog it was built with and does nothing more, so unlike the dialog's other
 * two buttons it starts no share.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.telrebex.com.SocialNetworkingManager;

/**
 * "Cancel" on the login dialog: closes it.
 */
public class CancelLoginListener implements View.OnClickListener {

    final SocialNetworkingManager socialManager;
    final AlertDialog dialog;

    public CancelLoginListener(SocialNetworkingManager socialManager, AlertDialog dialog) {

        this.socialManager = socialManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}
