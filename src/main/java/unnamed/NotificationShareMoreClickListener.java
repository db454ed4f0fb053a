/*
 * Shares the popup's message through the MORE network type, using the parent's online check and
 * share flow unchanged.
 */
package unnamed;

import com.brabelor.cheermeup.NotificationActivity;
import com.telrebex.com.SocialNetworkingManager;

public class NotificationShareMoreClickListener extends NotificationShareClickListener {

    public NotificationShareMoreClickListener(NotificationActivity activity) {

        super(activity, SocialNetworkingManager.SocialNetworkType.MORE);
    }
}
