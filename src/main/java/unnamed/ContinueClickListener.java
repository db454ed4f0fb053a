package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.telrebex.com.SocialNetworkingManager;

/**
 * "Continue" on the login dialog: closes it and shares as the signed-in user.
 */
public class ContinueClickListener implements View.OnClickListener {

    final SocialNetworkingManager socialManager;
    final AlertDialog dialog;
    final int type;

    public ContinueClickListener(SocialNetworkingManager socialManager, AlertDialog dialog, int type) {

        this.socialManager = socialManager;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {

        // The dialog is closed before share, and the current session is kept, unlike "Sign in as
        // different user".
        dialog.dismiss();
        socialManager.share();
    }
}
