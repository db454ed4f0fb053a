/*
 * Covers the share sheet opened from the home menu. It checks the offline toast, email, the
 * WhatsApp and Twitter shares, the generic chooser, Facebook sign-in with the feed dialog, the
 * login dialog choices and closing the sheet. Before each test any active Facebook session is
 * closed and cleared, then the sheet is opened through home's menu entry 3 and online mode is
 * switched on. POST is the text the share paths are expected to carry. install registers a package
 * with the Robolectric package manager so share code sees that app as present, and button finds a
 * dialog button by its label.
 */
package com.brabelor.cheermeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.telrebex.com.SocialBundle;
import com.telrebex.com.SocialNetworkingManager;
import com.telrebex.com.SocialNetworkingManager.SocialNetworkType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * Share assertions compare full texts against this constant, so a change to the share wording
	 * or link must be made here too.
	 */
	static final String POST = "  \nNeed a dose of Happy? Click right here!!.. 'Cheer Me Up' android app \nhttp://bit.example/cheermeup";
	SharingActivity sharing;

	@Before
	public void openShareSheetFromHome() throws Exception {
		// Closing and clearing any active session makes each test start signed out.
		if (Session.getActiveSession() != null) {
			Session.getActiveSession().closeAndClearTokenInformation();
		}
		AHome home = AppRun.home(null);
		// Menu position 3 starts SharingActivity, and the sheet is built from that intent.
		MenuTest.pick(home, 3);
		sharing = Robolectric.buildActivity(SharingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// Online mode is set after the sheet is built. Tests that go offline switch it off
		// themselves.
		AppRun.online(true);
	}

	/**
	 * Both the PackageInfo and its ApplicationInfo carry the package name before installPackage
	 * registers it.
	 */
	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(AppRun.context().getPackageManager()).installPackage(info);
	}

	/**
	 * Clicks the button and returns the intent it started, or null if it started none.
	 */
	Intent shared(int buttonId) {
		sharing.findViewById(buttonId).performClick();
		return shadowOf(sharing).getNextStartedActivity();
	}

	@Test
	public void offlineEveryButtonToastsNoInternet() {
		AppRun.online(false);
		for (int id : new int[] { R.id.ximgvwFb, R.id.ximgvwMail, R.id.ximgvwWh, R.id.xbtnShareMore }) {
			// The toast is reset for each button so every check reads the toast from that click.
			ShadowToast.reset();
			assertNull(shared(id));
			assertEquals(sharing.noInternetMessage, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void emailSendsThePostWithTheAppNameAsSubject() {
		Intent email = shared(R.id.ximgvwMail);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("Cheer Me Up", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(POST, email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsappAndTwitterShareToTheirAppOnlyWhenInstalled() {
		// A SocialNetworkingManager is created for each app directly, using the same bundle the
		// sheet builds.
		SocialBundle bundle = SharingActivity.getShareBundle(sharing);
		// Each row holds the package name, the name used in the toast and the SocialNetworkType
		// constant name.
		String[][] apps = { { "com.whatsapp", "Whatsapp", "WHATSAPP" }, { "com.twitter.android", "Twitter", "TWITTER" } };
		for (String[] app : apps) {
			SocialNetworkingManager manager = new SocialNetworkingManager(sharing, SocialNetworkType.valueOf(app[2]), bundle);
			// Before install, share starts nothing and shows "<name> is not installed". After
			// install, the started intent wraps one aimed at that package with POST as its text.
			manager.share();
			assertNull(shadowOf(sharing).getNextStartedActivity());
			assertEquals(app[1] + " is not installed", ShadowToast.getTextOfLatestToast());
			install(app[0]);
			manager.share();
			Intent target = shadowOf(sharing).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(app[0], target.getPackage());
			assertEquals(POST, target.getStringExtra(Intent.EXTRA_TEXT));
		}
		// With WhatsApp now installed, the sheet's own button starts a chooser.
		sharing.findViewById(R.id.ximgvwWh).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(sharing).getNextStartedActivity().getAction());
	}

	@Test
	public void moreOpensAChooserWithSubjectTextAndTitle() {
		Intent chooser = shared(R.id.xbtnShareMore);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Cheer Me Up", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(POST, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Cheer Me Up", send.getStringExtra(Intent.EXTRA_TITLE));
	}

	@Test
	public void facebookSignsInThenShowsTheFeedDialogThatReportsThePost() {
		// The first tap opens a session and shows the feed WebDialog. Its message is POST, then a
		// newline and the link again.
		sharing.findViewById(R.id.ximgvwFb).performClick();
		assertTrue(Session.getActiveSession().isOpened());
		AlertDialog feed = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(feed instanceof WebDialog);
		assertEquals(POST + "\nhttp://bit.example/cheermeup", shadowOf(feed).getMessage());
		// The positive button reports success once the looper has been idled.
		feed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Posted successfully", ShadowToast.getTextOfLatestToast());

		// A second tap shows the feed dialog again, and declining it shows a toast that nothing
		// was posted.
		sharing.findViewById(R.id.ximgvwFb).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Post not published", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Searches depth first. It returns the view itself if it is a Button with exactly this text,
	 * otherwise the first match among its children in order, or null. A view that is not a
	 * ViewGroup skips the loop because the instanceof check is part of the loop condition.
	 */
	static Button button(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Button found = button(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void loginDialogContinuesSignsInAnewOrCancels() {
		SocialNetworkingManager manager = new SocialNetworkingManager(sharing, SocialNetworkType.FACEBOOK,
				SharingActivity.getShareBundle(sharing));
		// A session is opened first so "Sign in as different user" has one to close.
		Session first = Session.openActiveSession(sharing, true, (session, error) -> { });
		// Each showLoginDialog call builds a new dialog, so the latest dialog is fetched again
		// after each call.
		manager.showLoginDialog("Ann", 0);
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		View content = login.getWindow().getDecorView();
		// Signing in anew closes the first session, makes a different session active, dismisses
		// the login dialog and shows the feed WebDialog.
		button(content, "Sign in as different user").performClick();
		assertTrue(!first.isOpened());
		assertNotSame(first, Session.getActiveSession());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof WebDialog);
		assertTrue(!login.isShowing());

		manager.showLoginDialog("Ann", 0);
		login = ShadowAlertDialog.getLatestAlertDialog();
		// Cancel only dismisses the dialog, while Continue goes on to the feed dialog.
		button(login.getWindow().getDecorView(), "Cancel").performClick();
		assertTrue(!login.isShowing());
		manager.showLoginDialog("Ann", 0);
		login = ShadowAlertDialog.getLatestAlertDialog();
		button(login.getWindow().getDecorView(), "Continue").performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof WebDialog);
	}

	@Test
	public void tappingTheBackgroundClosesTheSheetAndShortenUrlKeepsAnUnreachableInput() {
		// In this setup shortenUrl returns the input link unchanged.
		assertEquals("http://bit.example/cheermeup", sharing.shortenUrl("http://bit.example/cheermeup", sharing));
		// Tapping the sheet's background layout finishes the activity.
		sharing.findViewById(R.id.xRellayAshare).performClick();
		assertTrue(sharing.isFinishing());
	}
}
