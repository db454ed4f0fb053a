/*
 * Drives the slide-out category menu through Robolectric. It checks that the menu button opens and
 * closes the menu, that picks on the home screen and on a child screen go where they should, that
 * back asks before leaving, and that each screen loops audio and shows ads on resume. Entries are
 * picked by position through pick, and positions 1 to 6 map to the screens listed in
 * pickOnHomeOpensThatScreen. A child screen does not start its target. It finishes with a result
 * that carries the category, and home starts the target once that result is passed back with
 * receiveResult.
 */
package com.brabelor.cheermeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.slidinglayer.SlidingLayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Builds a fresh row view for the position and passes it to performItemClick, with the
	 * position also used as the row id. The list's item-click listener is therefore reached
	 * whether or not the sliding layer is open.
	 */
	static void pick(Abase screen, int position) {
		ListView list = screen.findViewById(R.id.xlstvwCategory);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void menuButtonOpensAndClosesTheMenuWithItsSevenEntries() throws Exception {
		AHome home = AppRun.home(null);
		SlidingLayer layer = home.findViewById(R.id.slidingLayer);
		ListView list = home.findViewById(R.id.xlstvwCategory);
		// Seven entries: position 0, which starts nothing, and the six screens checked in the next
		// test.
		assertEquals(7, list.getAdapter().getCount());
		assertFalse(layer.isOpened());
		// The same button toggles the layer: the first click opens it and the second closes it.
		home.findViewById(R.id.ximgvwmenubutton).performClick();
		assertTrue(layer.isOpened());
		home.findViewById(R.id.ximgvwmenubutton).performClick();
		assertFalse(layer.isOpened());
	}

	@Test
	public void pickOnHomeOpensThatScreen() throws Exception {
		AHome home = AppRun.home(null);
		// Index 0 is null because picking the first entry starts no screen, so the loop begins at
		// 1.
		String[] screens = { null, AArchive.class.getName(), Aaudio_track.class.getName(), SharingActivity.class.getName(),
				SettingsAct.class.getName(), AFont.class.getName(), AAbout_Us.class.getName() };
		for (int i = 1; i < screens.length; i++) {
			pick(home, i);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// screen started by its own pick.
			assertEquals(screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// The menu is opened before entry 0 is picked, to show that this entry starts nothing and
		// only closes the layer.
		home.findViewById(R.id.ximgvwmenubutton).performClick();
		pick(home, 0);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(((SlidingLayer) home.findViewById(R.id.slidingLayer)).isOpened());
	}

	@Test
	public void pickOnChildScreenReturnsToHomeWhichOpensIt() throws Exception {
		AHome home = AppRun.home(null);
		home.findViewById(R.id.ximgvwmenubutton).performClick();
		// Position 6 opens the about screen. The intent is kept so the about screen's result can
		// be handed back to home as the answer to it.
		pick(home, 6);
		Intent opened = shadowOf(home).getNextStartedActivity();
		AAbout_Us about = Robolectric.buildActivity(AAbout_Us.class, opened).setup().get();
		// On a child screen, position 4 finishes the screen with result code 1 and a Category
		// extra instead of starting SettingsAct itself.
		pick(about, 4);
		assertTrue(about.isFinishing());
		assertEquals(1, shadowOf(about).getResultCode());
		Intent result = shadowOf(about).getResultIntent();
		assertEquals("Settings", result.getStringExtra("Category"));
		// Delivering that result as the answer to the kept intent makes home start the named
		// screen and close its menu.
		shadowOf(home).receiveResult(opened, 1, result);
		assertEquals(SettingsAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertFalse(((SlidingLayer) home.findViewById(R.id.slidingLayer)).isOpened());

		// Built without an intent from home. Picking entry 0 here still finishes the screen but
		// sets no result intent.
		AArchive archive = Robolectric.buildActivity(AArchive.class).setup().get();
		pick(archive, 0);
		assertTrue(archive.isFinishing());
		assertNull(shadowOf(archive).getResultIntent());
	}

	@Test
	public void backClosesTheMenuThenAsksBeforeLeaving() throws Exception {
		AHome home = AppRun.home(null);
		home.findViewById(R.id.ximgvwmenubutton).performClick();
		// The first back press only closes the open menu. The check accepts either no dialog at
		// all or a dialog whose message differs from the exit prompt.
		home.onBackPressed();
		assertFalse(((SlidingLayer) home.findViewById(R.id.slidingLayer)).isOpened());
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(latest == null || !"Are you sure you want to exit?".equals(shadowOf(latest).getMessage()));

		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		// Idling the main looper runs any posted work from the click before the dialog and
		// finishing state are checked.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		// The positive button on a new prompt finishes home.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void resumedScreenLoopsTheSavedTrackUntilPausedAndShowsAds() throws Exception {
		// Online mode is needed for the interstitial and the banner. It is switched off at the end
		// to check that the banner is hidden offline.
		AppRun.online(true);
		Abase.interstitialShown = false;
		// Storing the birds raw id under AudioTrack makes the resumed SettingsAct play that track.
		AppRun.prefs().edit().putInt("AudioTrack", R.raw.birds).commit();
		ActivityController<SettingsAct> settings = Robolectric.buildActivity(SettingsAct.class).setup();
		ShadowMediaPlayer player = shadowOf(Abase.mediaPlayer);
		// The expected source is the android.resource URI built from the package name and the raw
		// resource id.
		assertEquals(DataSource.toDataSource(settings.get(), android.net.Uri.parse(
				"android.resource://com.brabelor.cheermeup/" + R.raw.birds)), player.getDataSource());
		assertTrue(Abase.mediaPlayer.isLooping());
		assertTrue(Abase.mediaPlayer.isPlaying());
		// Moves the main looper clock forward by one second before the interstitial flag is
		// checked, so work posted with a delay of up to one second has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(Abase.interstitialShown);
		assertEquals(View.VISIBLE, settings.get().findViewById(R.id.adViewHome).getVisibility());
		// Pausing stops playback. The paused player is kept so the resume step can be shown to
		// release it, leaving it in END, and to put a new playing player into Abase.mediaPlayer.
		settings.pause();
		assertFalse(Abase.mediaPlayer.isPlaying());
		android.media.MediaPlayer paused = Abase.mediaPlayer;
		settings.resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
		assertTrue(Abase.mediaPlayer.isPlaying());
		// Paused again so playback is stopped before the offline banner check.
		settings.pause();
		AppRun.online(false);
		assertEquals(View.GONE, Robolectric.buildActivity(AArchive.class).setup().get().findViewById(R.id.adViewHome).getVisibility());
	}
}
