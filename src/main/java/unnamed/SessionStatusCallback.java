/*
 * Waits for the Facebook session to reach the opened state, then hands the manager to
 * publishFacebook. Calls for any other state, including failures reported through exception, are
 * ignored.
 */
package unnamed;

import com.facebook.Session;
import com.telrebex.com.SocialNetworkingManager;

/**
 * Shows the feed dialog once the Facebook session has opened.
 */
public class SessionStatusCallback implements Session.StatusCallback {

    final SocialNetworkingManager socialManager;

    public SessionStatusCallback(SocialNetworkingManager socialManager) {

        this.socialManager = socialManager;
    }

    @Override
    public void call(Session session, Exception exception) {

        if (session.isOpened()) {
            SocialNetworkingManager.publishFacebook(socialManager);
        }
    }
}
