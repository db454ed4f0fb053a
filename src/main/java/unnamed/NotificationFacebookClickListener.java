/*
 * Shares the popup's message on Facebook, using the parent's online check and share flow
 * unchanged.
 */
package unnamed;

import com.brabelor.cheermeup.NotificationActivity;
import com.telrebex.com.SocialNetworkingManager;

public class NotificationFacebookClickListener extends NotificationShareClickListener {

    public NotificationFacebookClickListener(NotificationActivity activity) {

        super(activity, SocialNetworkingManager.SocialNetworkType.FACEBOOK);
    }
}
