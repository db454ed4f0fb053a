/*
 * Click handler for Facebook sharing. When the activity's connection checker finds a network, it
 * replaces the activity's social manager with a new FACEBOOK-type one over the current share
 * bundle and calls share; otherwise it only shows the no-internet toast.
 */
package unnamed;

import android.view.View;

import com.telrebex.com.SocialNetworkingManager;
import com.brabelor.cheermeup.SharingActivity;

public class FacebookShareClickListener implements View.OnClickListener {

	final SharingActivity sharingActivity;

	public FacebookShareClickListener(SharingActivity sharingActivity) {
		this.sharingActivity = sharingActivity;
	}

	@Override
	public void onClick(View v) {
		if (sharingActivity.connectionChecker.isNetworkAvailable())
		{
			SharingActivity
					.setSocialManager(sharingActivity, new SocialNetworkingManager(
							sharingActivity,
							SocialNetworkingManager.SocialNetworkType.FACEBOOK,
							SharingActivity.getShareBundle(sharingActivity)));
			// Fetched back through the accessor so share runs on the manager just stored.
			SharingActivity.getSocialManager(sharingActivity).share();
		} 
		else
		{
			sharingActivity.connectionChecker.showToast(sharingActivity.noInternetMessage,sharingActivity);
		}
		AnalyticsTracker.getInstance(sharingActivity).trackEvent(
				"Sharing Activity", "News Article Sharing",
				"Facebook Sharing Clicked", null);
	}

}
