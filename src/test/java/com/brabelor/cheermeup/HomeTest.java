/*
 * Robolectric tests that drive the app from launch through the splash to Home. They check an
 * offline start, where the feed copy is kept, feed updates decided by a version list, and numeric
 * id sorting. Network tests route plain HTTP through a local server by setting the JVM proxy
 * properties, and stopServer clears them after each test so the next one starts without a proxy.
 * Each test sets storage state, connectivity and preferences before AppRun starts the app.
 */
package com.brabelor.cheermeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ArchiveEntry;
import unnamed.ArchiveLoader;
import unnamed.ArticleRepository;
import unnamed.IdDescendingComparator;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Ids 9 and 10 are numeric strings, so sorted newest first this feed begins with Fresh ten.
	 */
	static final String NEW_FEED = "{\"archives\":[{\"id\":\"9\",\"quote\":\"Fresh nine\",\"category\":\"New\"},"
			+ "{\"id\":\"10\",\"quote\":\"Fresh ten\",\"category\":\"New\"}]}";
	HttpServer server;

	/** Serves the feed's host through the JVM's proxy settings, so no named host is reached. */
	void serveFeed(String version) throws Exception {
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Paths ending in version.json get a version list holding the given number, and every
			// other path gets NEW_FEED.
			byte[] body = (exchange.getRequestURI().getPath().endsWith("version.json")
					? "{\"versions\":[{\"version\":" + version + "}]}" : NEW_FEED).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		// server is null in tests that never called serveFeed.
		if (server != null) {
			server.stop(0);
		}
	}

	File appFolderCopy() {
		return new File(Environment.getExternalStorageDirectory(), "CheerMeUp/cheermeup.json");
	}

	@Test
	public void splashHandsOverToHomeAndIgnoresBack() throws Exception {
		AppRun.context();
		Intent intent = AppRun.context().getPackageManager().getLaunchIntentForPackage("com.brabelor.cheermeup");
		Activity splash = org.robolectric.Robolectric.buildActivity(Asplash.class, intent).setup().get();
		// Back during the splash must neither finish it nor start anything.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		// Once the 1000 ms splash time has passed, Home must have been started and the splash must
		// be finishing.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
		assertEquals(AHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void offlineHomeShowsDateToastsAndLanternsShowNewestQuotes() throws Exception {
		AppRun.online(false);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AHome home = AppRun.home(null);
		// The latest dialog is the wait dialog, which must already be closed once the quotes have
		// loaded.
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Please wait...", shadowOf(wait).getMessage());
		assertFalse(wait.isShowing());
		assertEquals("Internet connection is not available", ShadowToast.getTextOfLatestToast());
		assertTrue(home.quotesText.getText().toString().endsWith("\n 5 Reasons to Cheer up!"));
		// Today's date in dd MMMM yyyy form must appear in the text.
		assertTrue(home.quotesText.getText().toString().contains(home.formatDate(java.util.Calendar.getInstance(), "dd MMMM yyyy")));
		assertEquals(home.appUtils.formatDate("2020-01-01T10:00:00", "EEE, d MMMM hh:mm a"),
				home.appUtils.formatDisplayDate("2020-01-01T10:00:00"));
		home.findViewById(R.id.ximgvw_c).performClick();
		assertEquals("Find one tiny thing to enjoy right now, and let it count.", home.quotesText.getText());
		// Clicking lantern c lights it, while lantern a keeps its normal image.
		assertEquals(R.drawable.lantern_yellow_lighted, shadowOf(((android.widget.ImageView) home.findViewById(R.id.ximgvw_c)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.lantern_pink_normal, shadowOf(((android.widget.ImageView) home.findViewById(R.id.ximgvw_a)).getDrawable()).getCreatedFromResId());
		assertTrue(appFolderCopy().exists());

		// A later start loads the copy in the app folder, and archives nothing twice.
		Files.write(appFolderCopy().toPath(), NEW_FEED.getBytes(StandardCharsets.UTF_8));
		AHome again = AppRun.home(null);
		again.findViewById(R.id.ximgvw_a).performClick();
		assertEquals("Fresh ten", again.quotesText.getText());
		// The archive must hold seven rows after both starts.
		assertEquals(7, new ArchiveLoader(home).getAll().size());

		// A feed whose ids do not sort still closes the wait dialog.
		Files.write(appFolderCopy().toPath(), "{\"archives\":[{\"id\":\"1\"},{\"id\":\"x\"}]}".getBytes(StandardCharsets.UTF_8));
		android.app.Dialog before = ShadowDialog.getLatestDialog();
		// AppRun.home cannot be used here, because its wait parses the first and last ids and x is
		// not a number.
		org.robolectric.Robolectric.buildActivity(AHome.class, shadowOf(AppRun.launch(null)).getNextStartedActivity()).setup();
		// Waiting for a dialog other than the one saved before this start keeps an earlier,
		// already closed dialog from ending the wait.
		AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void unmountedStorageLoadsFromInternalCopy() throws Exception {
		AppRun.online(false);
		AHome home = AppRun.home(null);
		assertEquals(7, home.quotes.size());
		// Storage is not set to mounted here, so the copy must go to internal files and nothing to
		// the app folder.
		assertFalse(appFolderCopy().exists());
		assertTrue(new File(home.getFilesDir(), "cheermeup.json").exists());
	}

	@Test
	public void newerVersionListLoadsTheUpdatedFeed() throws Exception {
		serveFeed("2.0");
		AppRun.online(true);
		AHome home = AppRun.home(null);
		home.findViewById(R.id.ximgvw_a).performClick();
		assertEquals("Fresh ten", home.quotesText.getText());
		// The stored copy must match the served feed byte for byte, since toStoredForm returns the
		// text unchanged.
		assertEquals(NEW_FEED, new String(Files.readAllBytes(appFolderCopy().toPath()), StandardCharsets.UTF_8));
		// The new version 2.0 must be stored under VERSION, compared exactly with a delta of 0.
		assertEquals(2.0f, PreferenceManager.getDefaultSharedPreferences(home).getFloat("VERSION", 0), 0);
	}

	@Test
	public void versionNotAboveTheStoredOneKeepsTheLocalCopy() throws Exception {
		serveFeed("1.5");
		AppRun.online(true);
		// commit writes synchronously, so the stored 1.5 is in place before the check runs.
		AppRun.prefs().edit().putFloat("VERSION", 1.5f).commit();
		// Equal versions mean no update, because only a version above the stored one counts.
		assertFalse(new ArticleRepository(AppRun.context(), "Version").checkForUpdate(
				AppRun.context().getString(R.string.str_version_xml_url), "Version"));
		assertFalse(appFolderCopy().exists());
	}

	@Test
	public void idsSortNumericallyNewestFirst() {
		List<ArchiveEntry> entries = new ArrayList<ArchiveEntry>();
		for (String id : Arrays.asList("7", "100", "12")) {
			entries.add(new Gson().fromJson("{\"id\":\"" + id + "\"}", ArchiveEntry.class));
		}
		Collections.sort(entries, new IdDescendingComparator());
		// Numeric order puts 100 first and 7 last, whereas comparing the strings would put 7 first
		// and 100 last.
		assertEquals("100", entries.get(0).getId());
		assertEquals("7", entries.get(2).getId());
	}
}
