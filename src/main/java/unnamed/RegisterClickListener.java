/*
 * Settings-screen click handler that launches the UserRegistration activity, then logs the click
 * to analytics.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pushnotification.android.UserRegistration;
import com.brabelor.cheermeup.SettingsAct;

public class RegisterClickListener implements View.OnClickListener {

	final SettingsAct settingsAct;

	public RegisterClickListener(SettingsAct settingsAct) {
		this.settingsAct = settingsAct;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(settingsAct, UserRegistration.class);
		// startActivity only queues the launch, so the event below is sent before registration can
		// finish.
		settingsAct.startActivity(intent);
		AnalyticsTracker.getInstance(settingsAct).trackEvent(
				"Settings Activity", "Register Button",
				"Register Button Clicked", null);
	}

}
