/*
 * Click handler for the MORE share type. Online, it builds a new SocialNetworkingManager from the
 * activity's share bundle, stores it on the activity and calls share; offline, it toasts the
 * no-internet message instead.
 */
package unnamed;

import android.view.View;

import com.telrebex.com.SocialNetworkingManager;
import com.brabelor.cheermeup.SharingActivity;

public class MoreShareClickListener implements View.OnClickListener {

	final SharingActivity sharingActivity;

	public MoreShareClickListener(SharingActivity sharingActivity) {
		this.sharingActivity = sharingActivity;
	}

	@Override
	public void onClick(View v) {
		if (sharingActivity.connectionChecker.isNetworkAvailable()) {
			SharingActivity.setSocialManager(sharingActivity, new SocialNetworkingManager(
					sharingActivity,
					SocialNetworkingManager.SocialNetworkType.MORE,
					SharingActivity.getShareBundle(sharingActivity)));
			SharingActivity.getSocialManager(sharingActivity).share();
		} else
			sharingActivity.connectionChecker.showToast(
					sharingActivity.noInternetMessage, sharingActivity);
		// Sent for both outcomes, after either the share call or the toast.
		AnalyticsTracker.getInstance(sharingActivity).trackEvent(
				"Sharing Activity", "News Article Sharing",
				"More Sharing Clicked", null);
	}

}
