/*
 * Shares the popup's message on Twitter, using the parent's online check and share flow unchanged.
 */
package unnamed;

import com.brabelor.cheermeup.NotificationActivity;
import com.telrebex.com.SocialNetworkingManager;

public class NotificationTwitterClickListener extends NotificationShareClickListener {

    public NotificationTwitterClickListener(NotificationActivity activity) {

        super(activity, SocialNetworkingManager.SocialNetworkType.TWITTER);
    }
}
