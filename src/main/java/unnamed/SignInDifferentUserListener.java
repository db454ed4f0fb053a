/*
 * Dismisses the dialog first, so it is gone before sharing begins. Only then does it drop the
 * active Facebook session and call share.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.facebook.Session;
import com.telrebex.com.SocialNetworkingManager;

/**
 * "Sign in as different user": closes the dialog, signs out, then shares, which signs in again.
 */
public class SignInDifferentUserListener implements View.OnClickListener {

    final SocialNetworkingManager socialManager;
    final AlertDialog dialog;
    final int type;

    public SignInDifferentUserListener(SocialNetworkingManager socialManager, AlertDialog dialog,
                                       int type) {

        this.socialManager = socialManager;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
        Session session = Session.getActiveSession();
        // There may be no active session, in which case share is called straight away.
        if (session != null) {
            // Clears the cached token as well as closing, so the next sign-in cannot reuse the old
            // account.
            session.closeAndClearTokenInformation();
        }
        socialManager.share();
    }
}
