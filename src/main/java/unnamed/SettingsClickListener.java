package unnamed;

import android.view.View;

import com.brabelor.cheermeup.SettingsAct;

/**
 * Button handler that asks the settings activity it holds to toggle the notification sound.
 */
public class SettingsClickListener implements View.OnClickListener
{
	final SettingsAct settingsAct;
	public SettingsClickListener(final SettingsAct settingsAct)
	{
		this.settingsAct= settingsAct;
	}
	
	@Override
	public void onClick(View v)
	{
		settingsAct.toggleNotificationSound();
	}
}
