package com.brabelor.cheermeup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Runs the app as a user starts it: from the launcher, through the splash, to Home. */
public class AppRun {

	public static Context context() {
		// Every media source reports a length of 1000 ms and no prepare delay, so the app's sounds
		// can prepare under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return RuntimeEnvironment.getApplication();
	}

	public static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(context());
	}

	public static void online(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		// null means no active network, which the app reads as offline.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Starts the manifest's launcher activity, optionally with extras, and lets its splash time run out. */
	public static Activity launch(Intent extras) throws Exception {
		Context context = context();
		// The launcher activity is taken from the manifest, so the test follows whatever the
		// manifest declares.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (extras != null) {
			intent.putExtras(extras);
		}
		Activity splash = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		// The main looper clock is moved on 1000 ms, so a splash hand-over delayed by up to that
		// long runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		return splash;
	}

	/** Launches the app and starts the activity the splash hands over to, once its quotes have loaded. */
	public static AHome home(Intent extras) throws Exception {
		Intent next = shadowOf(launch(extras)).getNextStartedActivity();
		AHome home = Robolectric.buildActivity(AHome.class, next).setup().get();
		// Loading counts as done once there are at least two quotes and the first id is larger
		// than the last, meaning they are sorted newest first.
		waitFor(() -> home.quotes.size() > 1 && Integer.parseInt(home.quotes.get(0).getId()) > Integer
				.parseInt(home.quotes.get(home.quotes.size() - 1).getId()));
		return home;
	}

	/** Waits for the app's threads and tasks, running what they post to the main thread. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// There are at most 200 checks 50 ms apart, about 10 s, before the wait fails.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
