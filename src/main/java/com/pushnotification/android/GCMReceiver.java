package com.pushnotification.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brabelor.cheermeup.Asplash;
import com.google.android.gcm.GCMRegistrar;

/**
 * Takes what GCM hands the app: the registration id, kept for later starts, and pushed messages,
 * which are archived and posted as notifications.
 */
public class GCMReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = intent.getStringExtra("registration_id");
			// A registration intent that carries no id leaves the stored id unchanged.
			if (regId != null) {
				GCMRegistrar.setRegistrationId(context, regId);
				// Also set in the static field, because the upload reads it from there during this
				// run.
				UserRegistration.regId = regId;
			}
		} else if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			String message = intent.getStringExtra("message");
			// A pushed message without a "message" extra is dropped.
			if (message != null) {
				Asplash.showNotification(context, message);
			}
		}
	}
}
