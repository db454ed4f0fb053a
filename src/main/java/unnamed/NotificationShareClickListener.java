/*
 * Base listener for the popup's share buttons, where each subclass fixes only the network type. A
 * click checks connectivity first. It then builds a share bundle from the activity and starts a
 * SocialNetworkingManager for that network.
 */
package unnamed;

import android.view.View;

import com.brabelor.cheermeup.NotificationActivity;
import com.telrebex.com.SocialNetworkingManager;

/**
 * Shares the popup's message on one network when online, else says there is no internet.
 */
public class NotificationShareClickListener implements View.OnClickListener {

    final NotificationActivity activity;
    final SocialNetworkingManager.SocialNetworkType networkType;

    public NotificationShareClickListener(NotificationActivity activity,
                                          SocialNetworkingManager.SocialNetworkType networkType) {

        this.activity = activity;
        this.networkType = networkType;
    }

    @Override
    public void onClick(View view) {

        if (new AppUtils(activity).isNetworkAvailable()) {
            // A new manager is built on each click from the bundle that buildShareBundle(null)
            // returns.
            new SocialNetworkingManager(activity, networkType, activity.buildShareBundle(null)).share();
        } else {
            activity.showNoInternetAlert();
        }
    }
}
