/*
 * Collects a name and e-mail, checks that both are filled in and that the device is online, then
 * registers on a background task. On success it records that in preferences and closes the form.
 * The static regId it sends is shared with GCMReceiver, which fills it when GCM delivers a new id,
 * and with doPushNotifiacationProcess, which loads the stored one. RegisterTask reads regId on its
 * worker thread, so the server receives whatever value is there at that moment.
 */
package com.pushnotification.android;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brabelor.cheermeup.R;
import com.google.android.gcm.GCMRegistrar;

import unnamed.AppUtils;
import unnamed.ProductCodes;

/**
 * The user registration form; also fetches this device's registration id for push messages.
 */
public class UserRegistration extends Activity implements View.OnClickListener {

	/**
	 * Stays empty until an id is loaded or received, and an empty id is what the server gets if
	 * registration runs before that.
	 */
	public static String regId = "";
	EditText nameText, emailText;

	/**
	 * Uses the stored registration id, or registers; GCMReceiver then receives the new id.
	 */
	public void doPushNotifiacationProcess(Context context) {
		// When no id is stored, register asks GCM for one and returns at once, and regId stays
		// empty until GCMReceiver handles the registration broadcast.
		regId = GCMRegistrar.getRegistrationId(context);
		if (regId.equals("")) {
			GCMRegistrar.register(context);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushnotification_loginform);
		nameText = (EditText) findViewById(R.id.xedtName);
		emailText = (EditText) findViewById(R.id.xedtEmail);
		findViewById(R.id.xbtnRegister).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		String name = nameText.getText().toString().trim();
		String email = emailText.getText().toString().trim();
		// Checked after trim, so a name made only of spaces counts as empty.
		if (name.equals("") || email.equals("")) {
			Toast.makeText(this, "Please enter your name and e-mail", Toast.LENGTH_SHORT).show();
		} else if (!new AppUtils(this).isNetworkAvailable()) {
			Toast.makeText(this, "Internet connection is not available", Toast.LENGTH_SHORT).show();
		} else {
			new RegisterTask(this).execute(name, email);
		}
	}

	/**
	 * Runs register off the UI thread, which ServerUtilities requires, and reports back on the UI
	 * thread in onPostExecute.
	 */
	static class RegisterTask extends AsyncTask<String, Void, Boolean> {

		final UserRegistration activity;

		RegisterTask(UserRegistration activity) {
			this.activity = activity;
		}

		@Override
		protected Boolean doInBackground(String... params) {
			ServerUtilities serverUtilities = new ServerUtilities(activity);
			serverUtilities.settingProductCode(ProductCodes.code);
			return serverUtilities.register(params[0], params[1], regId);
		}

		@Override
		protected void onPostExecute(Boolean registered) {
			// register returns true only on HTTP 200, so anything else leaves the form open for
			// another try.
			if (registered) {
				AppUtils.setPreferenceBoolean("UserRegistration", activity, true);
				Toast.makeText(activity, "Registered successfully", Toast.LENGTH_SHORT).show();
				activity.finish();
			} else {
				Toast.makeText(activity, "Registration failed. Please try later.", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
