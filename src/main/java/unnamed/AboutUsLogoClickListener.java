/*
 * Handles a tap on the About Us logo: it prepares the activity's redirect dialog with mode 2,
 * shows it, and records an analytics event.
 */
package unnamed;

import android.view.View;

import com.brabelor.cheermeup.AAbout_Us;

public class AboutUsLogoClickListener implements View.OnClickListener {

    final AAbout_Us activity;

    public AboutUsLogoClickListener(AAbout_Us activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The show() call below uses activity.redirectDialog, so this call runs first.
        AAbout_Us.showRedirectDialog(activity, 2);
        activity.redirectDialog.show();
        AnalyticsTracker.getInstance(activity).trackEvent(
                "About Us Activity", "Examplesoft logo",
                "Examplesoft logo Clicked", null);
    }

}
