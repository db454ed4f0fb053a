// Stand-in for Google's GCM client library: Google's push service is not rebuilt here. register()
// makes a registration id on this device and hands it to the app as GCM does, in the
// com.google.android.c2dm.intent.REGISTRATION broadcast; the app keeps it with setRegistrationId.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class GCMRegistrar {

	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String REGISTRATION_ID = "regId";

	private GCMRegistrar() {
	}

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
				.getString(REGISTRATION_ID, "");
	}

	public static void setRegistrationId(Context context, String regId) {
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString(REGISTRATION_ID, regId).commit();
	}

	/**
	 * Takes no sender ids, unlike the real register(context, senderIds...).
	 */
	public static void register(Context context) {
		Intent intent = new Intent("com.google.android.c2dm.intent.REGISTRATION");
		intent.setPackage(context.getPackageName());
		intent.putExtra("registration_id", UUID.randomUUID().toString());
		context.sendBroadcast(intent);
	}

	/** The real library unregisters its internal receiver here; this stand-in holds none. */
	public static void onDestroy(Context context) {
	}
}
