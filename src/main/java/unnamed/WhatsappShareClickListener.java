/*
 * Click handler for WhatsApp sharing. It checks the network first, and only when one is available
 * swaps in a new WHATSAPP-type SocialNetworkingManager built from the activity's share bundle and
 * calls share. Without a network it toasts the no-internet message.
 */
package unnamed;

import android.view.View;

import com.telrebex.com.SocialNetworkingManager;
import com.brabelor.cheermeup.SharingActivity;

public class WhatsappShareClickListener implements View.OnClickListener {

	final SharingActivity sharingActivity;

	public WhatsappShareClickListener(SharingActivity sharingActivity) {
		this.sharingActivity = sharingActivity;
	}

	@Override
	public void onClick(View v) {
		if (sharingActivity.connectionChecker.isNetworkAvailable()) {
			SharingActivity
					.setSocialManager(sharingActivity, new SocialNetworkingManager(
							sharingActivity,
							SocialNetworkingManager.SocialNetworkType.WHATSAPP,
							SharingActivity.getShareBundle(sharingActivity)));
			SharingActivity.getSocialManager(sharingActivity).share();
		} 
		else
		{
			sharingActivity.connectionChecker.showToast(sharingActivity.noInternetMessage,sharingActivity);
		}
		// Logged whether the share started or the toast was shown.
		AnalyticsTracker.getInstance(sharingActivity).trackEvent(
				"Sharing Activity", "News Article Sharing",
				"Whatsapp Sharing Clicked", null);
	}
}
