/*
 * Click handler for the email share choice. With a network available, it installs a fresh
 * EMAIL-type SocialNetworkingManager built from the activity's share bundle and starts sharing;
 * otherwise it shows the activity's no-internet toast.
 */
package unnamed;

import android.view.View;

import com.telrebex.com.SocialNetworkingManager;
import com.brabelor.cheermeup.SharingActivity;

public class EmailShareClickListener implements View.OnClickListener {

	final SharingActivity sharingActivity;
	
	public EmailShareClickListener(SharingActivity sharingActivity) {
		this.sharingActivity = sharingActivity;
	}
	
	@Override
	public void onClick(View v) {
		if (sharingActivity.connectionChecker.isNetworkAvailable())
		{
			SharingActivity.setSocialManager(sharingActivity, new SocialNetworkingManager(
					sharingActivity,
					SocialNetworkingManager.SocialNetworkType.EMAIL,
					SharingActivity.getShareBundle(sharingActivity)));
			SharingActivity.getSocialManager(sharingActivity).share();
		} 
		else
		{
			sharingActivity.connectionChecker.showToast(sharingActivity.noInternetMessage,sharingActivity);
		}
		// Logged on every click, online or not, so it counts taps rather than completed shares.
		AnalyticsTracker.getInstance(sharingActivity).trackEvent(
				"Sharing Activity", "News Article Sharing",
				"Email Sharing Clicked", null);
		
		}

}
