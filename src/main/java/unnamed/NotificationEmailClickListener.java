/*
 * Shares the popup's message by e-mail, using the parent's online check and share flow unchanged.
 */
package unnamed;

import com.brabelor.cheermeup.NotificationActivity;
import com.telrebex.com.SocialNetworkingManager;

public class NotificationEmailClickListener extends NotificationShareClickListener {

    public NotificationEmailClickListener(NotificationActivity activity) {

        super(activity, SocialNetworkingManager.SocialNetworkType.EMAIL);
    }
}
