/*
 * Checks push registration, the user registration form and the handling of received push messages
 * against a local PushServer. The server listens on the port taken from the push_server_url
 * resource. Before each test the stored regId and the server's list of registrations are cleared
 * and online mode is switched on, and after each test the server is stopped. receive delivers a
 * message by sending the RECEIVE broadcast to the app package and idling the main looper, and tray
 * reads the notifications posted through the NotificationManager shadow. The form and popup
 * helpers build the registration and notification activities so tests can fill in fields and
 * inspect the pager.
 */
package com.brabelor.cheermeup;

import static com.brabelor.cheermeup.AppRun.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.pushnotification.android.UserRegistration;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pushserver.PushServer;
import unnamed.ArchiveItem;
import unnamed.ArchiveLoader;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	HttpServer server;

	@Before
	public void startPushServer() throws Exception {
		// An empty regId means the device has no registration yet. Tests that need one set it
		// directly.
		UserRegistration.regId = "";
		PushServer.registrations.clear();
		// Only the port of the configured URL is used, so the app's requests reach this in-process
		// server.
		server = PushServer.start(URI.create(AppRun.context().getString(R.string.push_server_url)).getPort());
		AppRun.online(true);
	}

	@After
	public void stopPushServer() {
		// Stopping with a delay of 0 frees the port for the server started by the next test.
		server.stop(0);
	}

	static void receive(String message) {
		// setPackage limits the broadcast to the app, and the idle call lets the receiver finish
		// before the caller checks the archive or the tray.
		AppRun.context().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setPackage("com.brabelor.cheermeup").putExtra("message", message));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<Notification> tray() {
		return shadowOf((NotificationManager) AppRun.context().getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
	}

	@Test
	public void startGetsARegistrationIdThenSyncsItToTheServerOnce() throws Exception {
		// The first launch obtains a regId equal to the one GCMRegistrar stores, but it uploads
		// nothing to the server yet.
		AppRun.launch(null);
		assertFalse(UserRegistration.regId.isEmpty());
		assertEquals(UserRegistration.regId, GCMRegistrar.getRegistrationId(AppRun.context()));
		assertTrue(PushServer.registrations.isEmpty());

		// A second launch uploads the id. waitFor polls for the UserRegistrationLocal flag because
		// it can be set after launch returns.
		AppRun.launch(null);
		AppRun.waitFor(() -> prefs().getBoolean("UserRegistrationLocal", false));
		assertEquals(1, PushServer.registrations.size());
		assertEquals(UserRegistration.regId, PushServer.registrations.get(0).get("regId"));
		assertEquals("CHEERMEUP-ANDROID", PushServer.registrations.get(0).get("productCode"));
		// A third launch followed by a short sleep must still leave a single registration, so once
		// the local flag is set the id is not uploaded again.
		AppRun.launch(null);
		Thread.sleep(300);
		assertEquals(1, PushServer.registrations.size());
	}

	/**
	 * Fills in name and email and clicks Register. The form is returned so callers can wait on it
	 * or submit it again.
	 */
	static UserRegistration form(String name, String email) {
		UserRegistration form = Robolectric.buildActivity(UserRegistration.class).setup().get();
		((EditText) form.findViewById(R.id.xedtName)).setText(name);
		((EditText) form.findViewById(R.id.xedtEmail)).setText(email);
		form.findViewById(R.id.xbtnRegister).performClick();
		return form;
	}

	@Test
	public void formRegistersAndSettingsThenHidesTheRegistrationRow() throws Exception {
		// A fixed regId makes the uploaded regId predictable.
		UserRegistration.regId = "device-1";
		ActivityController<SettingsAct> settings = Robolectric.buildActivity(SettingsAct.class).setup();
		View row = settings.get().findViewById(R.id.xlinlayUserRegistration);
		assertEquals(View.VISIBLE, row.getVisibility());
		// While the registration row is visible, tapping it starts the UserRegistration form.
		row.performClick();
		assertEquals(UserRegistration.class.getName(),
				shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());

		// The form is built on its own rather than from the started intent.
		UserRegistration form = form("Ann", "ann@mail.example");
		// On success the form finishes asynchronously, so the test waits for that before reading
		// the toast and the server record.
		AppRun.waitFor(form::isFinishing);
		assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("Ann", PushServer.registrations.get(0).get("name"));
		assertEquals("ann@mail.example", PushServer.registrations.get(0).get("email"));
		assertEquals("device-1", PushServer.registrations.get(0).get("regId"));
		// After a pause and resume, settings hides the row once registration has succeeded.
		settings.pause().resume();
		assertEquals(View.GONE, row.getVisibility());
	}

	@Test
	public void formRefusesAnEmptyFieldAndReportsAServerError() throws Exception {
		UserRegistration.regId = "device-1";
		// An email made of one space counts as empty, so the form only shows the prompt toast and
		// sends nothing.
		UserRegistration form = form("Ann", " ");
		assertEquals("Please enter your name and e-mail", ShadowToast.getTextOfLatestToast());
		// With the server stopped, the second and valid attempt fails. The form stays open,
		// UserRegistration stays false and the server records nothing.
		server.stop(0);
		((EditText) form.findViewById(R.id.xedtEmail)).setText("ann@mail.example");
		form.findViewById(R.id.xbtnRegister).performClick();
		AppRun.waitFor(() -> "Registration failed. Please try later.".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(form.isFinishing());
		assertFalse(prefs().getBoolean("UserRegistration", false));
		assertTrue(PushServer.registrations.isEmpty());
	}

	@Test
	public void receivedMessageIsArchivedAndNotifiedWithSoundOnlyWhenSwitchedOn() {
		// Each received message is archived and notified. While NotificationSound has not been
		// stored, the notification carries a sound.
		receive("Smile, it is Friday");
		assertEquals("Smile, it is Friday", new ArchiveLoader(AppRun.context()).getAll().get(0).getText());
		assertEquals(1, tray().size());
		assertNotNull(tray().get(0).sound);
		// Switching NotificationSound off makes the next notification silent, while the earlier
		// one stays in the tray with its sound.
		prefs().edit().putBoolean("NotificationSound", false).commit();
		receive("Quiet one");
		assertEquals(2, tray().size());
		assertEquals(1, tray().stream().filter(n -> n.sound == null).count());
	}

	@Test
	public void tappedNotificationReachesThePopupThroughSplashAndHome() throws Exception {
		receive("Smile, it is Friday");
		// The intent saved in the notification's PendingIntent is what a tap would launch, and it
		// is handed to AppRun.home to reach the home screen.
		Intent tapped = shadowOf(tray().get(0).contentIntent).getSavedIntent();
		AHome home = AppRun.home(tapped);
		Intent popup = shadowOf(home).getNextStartedActivity();
		assertEquals(NotificationActivity.class.getName(), popup.getComponent().getClassName());
		assertEquals("Smile, it is Friday", popup.getStringExtra("NotificationMessage"));
		// Opening the popup clears the notification, leaving the tray empty.
		Robolectric.buildActivity(NotificationActivity.class, popup).setup();
		assertTrue(tray().isEmpty());
	}

	/**
	 * Builds the notification popup with only the NotificationMessage extra.
	 */
	static NotificationActivity popup(String message) {
		return Robolectric.buildActivity(NotificationActivity.class,
				new Intent().putExtra("NotificationMessage", message)).setup().get();
	}

	@Test
	public void popupOpensOnTheMatchingEntryAndCountsTurnedPages() {
		ArchiveLoader archive = new ArchiveLoader(AppRun.context());
		for (String text : new String[] { "One", "Two", "Three" }) {
			// Saved in the order One, Two, Three, with each text's length passed as the third
			// argument.
			archive.save(text, "Date", text.length());
		}
		// Matching ignores case: "two" selects the archived "Two" at index 1. The counter shows [
		// 2/3 ] because it counts from one over the 3 entries.
		Activity popup = popup("two");
		ViewPager pager = popup.findViewById(R.id.xnotificationpager);
		TextView counter = popup.findViewById(R.id.xtxtnotificationcounter);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("[ 2/3 ]", counter.getText());
		// Moving the pager to index 2 updates the counter to [ 3/3 ] without any tap.
		pager.setCurrentItem(2);
		assertEquals("[ 3/3 ]", counter.getText());
		assertEquals(3, pager.getAdapter().getCount());
		popup.findViewById(R.id.dialogButtonOK).performClick();
		assertTrue(popup.isFinishing());
	}

	@Test
	public void popupShareButtonsShareTheMessageOrSayTheyAreOffline() {
		new ArchiveLoader(AppRun.context()).save("Keep going", "Date", 1);
		Activity popup = popup("Keep going");
		// The mail share adds a full stop and a newline after the message, before the app
		// promotion.
		popup.findViewById(R.id.ximgvwMail).performClick();
		Intent email = shadowOf(popup).getNextStartedActivity();
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Keep going.\nNeed a dose of Happy?"));
		// Offline, each of the other share buttons starts nothing and shows a toast. ShadowToast
		// is reset for each button so every check reads the toast from that click.
		AppRun.online(false);
		for (int id : new int[] { R.id.ximgvwFb, R.id.ximgvwTw, R.id.ximgvwWh, R.id.xbtnShareMore }) {
			ShadowToast.reset();
			popup.findViewById(id).performClick();
			assertNull(shadowOf(popup).getNextStartedActivity());
			assertEquals("Internet connection is not available", ShadowToast.getTextOfLatestToast());
		}
	}
}
