/*
 * Shares the popup's message on WhatsApp, using the parent's online check and share flow
 * unchanged.
 */
package unnamed;

import com.brabelor.cheermeup.NotificationActivity;
import com.telrebex.com.SocialNetworkingManager;

public class NotificationWhatsappClickListener extends NotificationShareClickListener {

    public NotificationWhatsappClickListener(NotificationActivity activity) {

        super(activity, SocialNetworkingManager.SocialNetworkType.WHATSAPP);
    }
}
