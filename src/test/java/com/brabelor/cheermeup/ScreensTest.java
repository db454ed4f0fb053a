/*
 * Exercises the archive list, the audio-track and font pickers, the about screen's site link, the
 * notification sound switch and the PlayAudio service. The row and tap helpers wait until a list
 * has an adapter, then inflate a row and click it by position. The two pickers follow one pattern:
 * a tap turns the row red, OK saves to shared preferences with result code 6, and cancel saves
 * nothing. Home applies a saved choice once that result is handed back with receiveResult. sound
 * builds the data source expected when the app plays a raw resource.
 */
package com.brabelor.cheermeup;

import static com.brabelor.cheermeup.AppRun.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ArchiveLoader;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Uses the same android.resource URI form as the tracks the app plays, so the comparison with
	 * the player's data source matches exactly.
	 */
	static DataSource sound(int resId) {
		return DataSource.toDataSource(AppRun.context(), Uri.parse("android.resource://com.brabelor.cheermeup/" + resId));
	}

	/**
	 * Waits for the adapter because a list may be filled after setup. The row is newly inflated,
	 * so it shows the adapter's current state, such as the selection colour.
	 */
	static TextView row(Activity screen, int listId, int position) throws Exception {
		ListView list = screen.findViewById(listId);
		AppRun.waitFor(() -> list.getAdapter() != null);
		return (TextView) list.getAdapter().getView(position, null, list);
	}

	/**
	 * Clicks through performItemClick with the position as the id, which reaches the list's click
	 * listener without needing layout.
	 */
	static void tap(Activity screen, int listId, int position) throws Exception {
		ListView list = screen.findViewById(listId);
		list.performItemClick(row(screen, listId, position), position, position);
	}

	@Test
	public void archiveListsEveryArchivedEntryWithItsDateAndBackReturnsFour() throws Exception {
		// Two archived entries. The second row must show the pushed message and a date that
		// contains the current year.
		new ArchiveLoader(AppRun.context()).save("A quote from the feed", "Joy", 3);
		new ArchiveLoader(AppRun.context()).save("A pushed message", "Date", 12345);
		Activity archive = Robolectric.buildActivity(AArchive.class).setup().get();
		ListView list = archive.findViewById(R.id.listViewarchive);
		AppRun.waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("A pushed message", ((TextView) second.findViewById(R.id.xtxtvwqotes)).getText());
		// Only the year is checked, so the assertion does not depend on the exact date format.
		assertTrue(((TextView) second.findViewById(R.id.txtvwdate)).getText().toString()
				.contains(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));
		// Back on the archive screen returns result code 4.
		archive.onBackPressed();
		assertEquals(4, shadowOf(archive).getResultCode());
	}

	@Test
	public void audioTrackOkSavesTheTappedTrackAndHomePlaysItWhileCancelSavesNothing() throws Exception {
		// The static picked name is cleared so the highlight starts from a known value.
		Abase.pickedTrackName = "";
		AHome home = AppRun.home(null);
		Activity cancelled = Robolectric.buildActivity(Aaudio_track.class).setup().get();
		// Before any tap, row 0 is blue.
		assertEquals(Color.BLUE, row(cancelled, R.id.listViewaudiotrack, 0).getCurrentTextColor());
		// Tapping row 3 and then cancel still returns result code 6, but AudioTrack is not stored.
		tap(cancelled, R.id.listViewaudiotrack, 3);
		cancelled.findViewById(R.id.imageViewcancle).performClick();
		assertEquals(6, shadowOf(cancelled).getResultCode());
		assertFalse(prefs().contains("AudioTrack"));

		MenuTest.pick(home, 2);
		Intent opened = shadowOf(home).getNextStartedActivity();
		Activity audio = Robolectric.buildActivity(Aaudio_track.class, opened).setup().get();
		// A tap on row 1 starts the birds track at once as a looping preview and turns the row
		// red.
		tap(audio, R.id.listViewaudiotrack, 1);
		assertEquals(sound(R.raw.birds), shadowOf(Abase.mediaPlayer).getDataSource());
		assertTrue(Abase.mediaPlayer.isLooping());
		assertEquals(Color.RED, row(audio, R.id.listViewaudiotrack, 1).getCurrentTextColor());
		// OK stores the raw id under AudioTrack and the name under AudioName.
		audio.findViewById(R.id.imageViewok).performClick();
		assertEquals(6, shadowOf(audio).getResultCode());
		assertEquals(R.raw.birds, prefs().getInt("AudioTrack", 0));
		assertEquals("Birds", prefs().getString("AudioName", null));
		// The shared player is stopped first, so playback after the result is shown to come from
		// home handling that result.
		Abase.stopAudio();
		shadowOf(home).receiveResult(opened, 6, shadowOf(audio).getResultIntent());
		assertEquals(sound(R.raw.birds), shadowOf(Abase.mediaPlayer).getDataSource());
		assertTrue(Abase.mediaPlayer.isPlaying());
	}

	@Test
	public void selectFontOkSavesTheFontAndHomeTextTakesItWhileCancelSavesNothing() throws Exception {
		// Static font pick state is cleared, as in the audio test.
		Abase.pickedFontName = "";
		Activity cancelled = Robolectric.buildActivity(AFont.class).setup().get();
		// The font screen reuses the audio list id. It holds 8 fonts, and row 6 is blue before any
		// tap.
		assertEquals(8, ((ListView) cancelled.findViewById(R.id.listViewaudiotrack)).getAdapter().getCount());
		assertEquals(Color.BLUE, row(cancelled, R.id.listViewaudiotrack, 6).getCurrentTextColor());
		tap(cancelled, R.id.listViewaudiotrack, 1);
		cancelled.findViewById(R.id.imageViewcancle).performClick();
		assertTrue(cancelled.isFinishing());
		assertFalse(prefs().contains("Font"));

		AHome home = AppRun.home(null);
		MenuTest.pick(home, 5);
		Intent opened = shadowOf(home).getNextStartedActivity();
		Activity font = Robolectric.buildActivity(AFont.class, opened).setup().get();
		// Row 1 is Allura. OK saves its name under Font and its file name under FontAP.
		tap(font, R.id.listViewaudiotrack, 1);
		assertEquals(Color.RED, row(font, R.id.listViewaudiotrack, 1).getCurrentTextColor());
		font.findViewById(R.id.imageViewok).performClick();
		assertEquals(6, shadowOf(font).getResultCode());
		assertEquals("Allura", prefs().getString("Font", null));
		assertEquals("Allura-Regular.ttf", prefs().getString("FontAP", null));
		// After the result, home applies Abase.typeface and the XXlarge_text size to quotesText.
		shadowOf(home).receiveResult(opened, 6, shadowOf(font).getResultIntent());
		assertEquals(home.getResources().getDimension(R.dimen.XXlarge_text), home.quotesText.getTextSize(), 0.01);
		assertEquals(Abase.typeface, home.quotesText.getTypeface());

		// FontAP is forced to another font file and an empty result intent is returned. Home then
		// gives the Xlarge_text size and line spacing 1.5, which shows the font is taken from
		// preferences.
		prefs().edit().putString("FontAP", "Mf Kind & Witty.ttf").commit();
		MenuTest.pick(home, 5);
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), 6, new Intent());
		assertEquals(home.getResources().getDimension(R.dimen.Xlarge_text), home.quotesText.getTextSize(), 0.01);
		assertEquals(1.5f, home.quotesText.getLineSpacingMultiplier(), 0);
	}

	@Test
	public void aboutLogoYesOpensTheSiteOnlineAndToastsOffline() throws Exception {
		// Runs the same flow online and then offline. The confirm dialog appears in both cases,
		// and only the result of the positive button differs.
		for (boolean online : new boolean[] { true, false }) {
			AppRun.online(online);
			Activity about = Robolectric.buildActivity(AAbout_Us.class).setup().get();
			assertTrue(((TextView) about.findViewById(R.id.xtxtvwAboutusBrabelor)).getText().toString().startsWith("Cheer Me Up"));
			about.findViewById(R.id.ximgvwwinjitlogo).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Redirecting to appmaker.example\nDo you want to continue?", shadowOf(dialog).getMessage());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// Idling lets the dialog's click handler run before the started activities are
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			Intent opened = shadowOf(about).getNextStartedActivity();
			if (online) {
				assertEquals(Uri.parse("http://www.examplesoft.example"), opened.getData());
			} else {
				assertNull(opened);
				assertEquals("Internet connection is not available.", ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void soundSwitchFlipsAndIsKept() throws Exception {
		AppRun.context();
		Activity settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
		View toggle = settings.findViewById(R.id.ximgvwNotif);
		// The drawable's resource id tells on from off, and the switch starts on.
		assertEquals(R.drawable.on_switch, shadowOf(((android.widget.ImageView) toggle).getDrawable()).getCreatedFromResId());
		toggle.performClick();
		assertEquals("Notification sound is OFF", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.off_switch, shadowOf(((android.widget.ImageView) toggle).getDrawable()).getCreatedFromResId());
		// A new SettingsAct also shows off, so the state is stored rather than held only by the
		// first screen.
		Activity again = Robolectric.buildActivity(SettingsAct.class).setup().get();
		android.widget.ImageView kept = again.findViewById(R.id.ximgvwNotif);
		assertEquals(R.drawable.off_switch, shadowOf(kept.getDrawable()).getCreatedFromResId());
		kept.performClick();
		assertEquals("Notification sound is ON", ShadowToast.getTextOfLatestToast());
		assertTrue(prefs().getBoolean("NotificationSound", false));
		// Back from settings returns result code 6.
		again.onBackPressed();
		assertEquals(6, shadowOf(again).getResultCode());
	}

	@Test
	public void playAudioLoopsItsSoundUntilDestroyed() {
		AppRun.context();
		// Starts PlayAudio with the raindrops raw id in the Audio extra. startCommand ids 1 and 2
		// mark two separate starts.
		ServiceController<PlayAudio> controller = Robolectric.buildService(PlayAudio.class,
				new Intent().putExtra("Audio", R.raw.raindrops)).create().startCommand(0, 1);
		ShadowMediaPlayer player = shadowOf(controller.get().player);
		assertEquals(sound(R.raw.raindrops), player.getDataSource());
		assertTrue(controller.get().player.isLooping());
		assertTrue(controller.get().player.isPlaying());
		// A second start releases the first player, leaving it in END, and creates a new one. The
		// shadow is fetched again so destroy is shown to release the current player as well.
		controller.startCommand(0, 2);
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		player = shadowOf(controller.get().player);
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
	}
}
