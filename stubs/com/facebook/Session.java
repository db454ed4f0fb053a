// Stand-in for the Facebook SDK's Session: no Facebook sign-in service is reached. Signing in
// opens a session at once and calls back; signing out closes it.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {

	public interface StatusCallback {
		void call(Session session, Exception exception);
	}

	private static Session activeSession;
	private boolean opened;

	public static Session getActiveSession() {
		return activeSession;
	}

	/**
	 * Opens and calls back before returning, whatever allowLoginUI is, unlike the real SDK.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI,
			StatusCallback callback) {
		activeSession = new Session();
		activeSession.opened = true;
		callback.call(activeSession, null);
		return activeSession;
	}

	public boolean isOpened() {
		return opened;
	}

	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void closeAndClearTokenInformation() {
		opened = false;
		if (activeSession == this) {
			activeSession = null;
		}
	}
}
