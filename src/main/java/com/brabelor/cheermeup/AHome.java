/*
 * Runs the home screen: it builds the lanterns, the swinging pendulums and the fading background,
 * then starts a background thread whose version check decides whether HomeLoadTask loads quotes
 * from a file already on external storage or from the bundled asset after copying it out. The
 * quotes list is indexed by lantern: tapping one of the five shows the quote at its position, 0 to
 * 4, and tints the background. Menu picks go through onCategorySelected, which opens other
 * screens. Their result codes come back to onActivityResult, which reapplies the saved font, audio
 * track or menu. The audio and font choices are read from default shared preferences under
 * AudioTrack and FontAP.
 */
package com.brabelor.cheermeup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import unnamed.AppUtils;
import unnamed.HomeStartRunnable;
import unnamed.HomeLoadTask;
import unnamed.FileHelper;
import unnamed.CategoryListener;
import unnamed.ArticleRepository;
import unnamed.AnalyticsTracker;
import unnamed.ArchiveLoader;
import unnamed.ArticleFeed;
import unnamed.ArchiveEntry;

public class AHome extends Abase implements View.OnClickListener, CategoryListener {
	/**
	 * Read only by showQuote here, where a non-null value counts as quotes being available.
	 */
	public ArticleFeed quoteFeed;
	/**
	 * Replaced on every checkVersion run, and used by downloadIfNeeded for the asset copies, so
	 * downloadIfNeeded depends on checkVersion having set it first.
	 */
	public ArticleRepository articleRepository;
	/**
	 * Supplies the folder part of the external JSON path built in downloadIfNeeded.
	 */
	private FileHelper storageHelper;
	/**
	 * The two swing variants alternate across the five pendulums in onResume, so neighbouring
	 * pendulums never use the same swing.
	 */
	private Animation swingAnimation;
	private Animation swingAnimation2;
	private RelativeLayout pendulumA;
	private RelativeLayout pendulumB;
	private RelativeLayout pendulumC;
	private RelativeLayout pendulumD;
	private RelativeLayout pendulumE;
	/**
	 * Declared in the same order as the quote indices their clicks pick in onClick: pink is 0 and
	 * blue is 4.
	 */
	ImageView lanternPink, lanternGreen, lanternYellow, lanternOrange,
			lanternBlue;
	TextView quotesText;
	RelativeLayout placeholderLayout;
	Animation placeholderAnimation;
	RelativeLayout backgroundLayout;
	Animation fadeAnimation, holdAnimation;
	/**
	 * Filled from the launch intent's NotificationMessage extra; an empty or null value means no
	 * notification screen is opened.
	 */
	String notificationMessage = "";
	float positionX = 0, positionY = 0;
	/**
	 * Read from string resources in initHomeViews. jsonAssetName names both the bundled asset and
	 * the file looked for on external storage.
	 */
	public String jsonAssetName = "", xmlUrl = "", versionXmlUrl = "";
	private Random random = new Random();
	/**
	 * False until the first onResume finishes. Later resumes replay the background fade at 2000 ms
	 * instead of the 11000 ms set in initAnimations.
	 */
	boolean resumed = false;

	/**
	 * This class only reads it. showQuote reaches indices 0 to 4 by lantern, so five entries are
	 * needed for every lantern to show a quote.
	 */
	public ArrayList<ArchiveEntry> quotes = new ArrayList<ArchiveEntry>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ahome);

		// Abase stores this in categoryListener so that menu picks reach onCategorySelected.
		setCategoryListener(this);
		appUtils = new AppUtils(AHome.this);
		// Must run before initAnimations and showTodayHeader, which use backgroundLayout and
		// quotesText looked up here.
		initHomeViews();
		// Overwrites the shared Abase.typeface that applyFontSettings set a moment earlier. With
		// no FontAP saved, the shared face becomes Mangal Regular.ttf while quotesText keeps
		// OilBats.ttf.
		loadSavedTypeface();
		initAnimations();
		// Runs off the UI thread, so any view or dialog work it triggers must go through
		// runOnUiThread, as checkVersion and startDownloadTask do.
		new Thread(new HomeStartRunnable(this)).start();
		handleNotification();
		// Abase.onResume plays the track again soon after, but playAudio stops and releases the
		// previous player first, so only one plays.
		playSavedAudioTrack();
		showTodayHeader();
	}

	private void loadSavedTypeface() {

		// FontAP must name a file under assets. Typeface.createFromAsset throws otherwise, and
		// this method has no catch.
		SharedPreferences prefernces = PreferenceManager
				.getDefaultSharedPreferences(this);
		String path = prefernces.getString("FontAP", "Mangal Regular.ttf");
		typeface = Typeface.createFromAsset(getAssets(), path);
	}

	private void showTodayHeader() {

		Calendar cal = Calendar.getInstance();
		String date = formatDate(cal, "dd MMMM yyyy EEEE");
		quotesText.setText(" " + date + "\n 5 Reasons to Cheer up!");
	}

	/**
	 * Pattern letters follow android.text.format.DateFormat. For example, "dd MMMM yyyy EEEE"
	 * gives a two-digit day, the full month name, a four-digit year and the full weekday name.
	 */
	public String formatDate(Calendar date, String dateFormat) {

		return (String) DateFormat.format(dateFormat, date);
	}

	private void initHomeViews() {

		jsonAssetName = getApplicationContext().getString(
				R.string.Json_name_in_assets);
		xmlUrl = getApplicationContext().getString(R.string.str_xml_url);
		versionXmlUrl = getApplicationContext().getString(
				R.string.str_version_xml_url);

		storageHelper = new FileHelper(this);
		lanternPink = (ImageView) findViewById(R.id.ximgvw_a);
		lanternGreen = (ImageView) findViewById(R.id.ximgvw_b);
		lanternYellow = (ImageView) findViewById(R.id.ximgvw_c);
		lanternOrange = (ImageView) findViewById(R.id.ximgvw_d);
		lanternBlue = (ImageView) findViewById(R.id.ximgvw_e);
		quotesText = (TextView) findViewById(R.id.xtxtvwquotes);
		backgroundLayout = (RelativeLayout) findViewById(R.id.linerlaybgparent);
		// All five lanterns share one onClick, which tells them apart by reference.
		lanternPink.setOnClickListener(this);
		lanternGreen.setOnClickListener(this);
		lanternYellow.setOnClickListener(this);
		lanternOrange.setOnClickListener(this);
		lanternBlue.setOnClickListener(this);
		// Needs quotesText, so it stays after the lookups above.
		applyFontSettings();
	}

	private void initAnimations() {

		pendulumA = (RelativeLayout) findViewById(R.id.pendilum_a);
		pendulumB = (RelativeLayout) findViewById(R.id.pendilum_b);
		pendulumC = (RelativeLayout) findViewById(R.id.pendilum_c);
		pendulumD = (RelativeLayout) findViewById(R.id.pendilum_d);
		pendulumE = (RelativeLayout) findViewById(R.id.pendilum_e);

		swingAnimation = AnimationUtils.loadAnimation(this,
				R.animator.swinging);
		swingAnimation2 = AnimationUtils.loadAnimation(this,
				R.animator.swinging2);

		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
		holdAnimation = AnimationUtils.loadAnimation(this, R.anim.hold);
		// These long timings apply only to the first launch. onResume later shortens both to 2000
		// ms.
		fadeAnimation.setDuration(11000);
		fadeAnimation.setFillAfter(true);
		holdAnimation.setDuration(11000);
		backgroundLayout.startAnimation(holdAnimation);
		// A view keeps one Animation at a time, so the fade started second is the one
		// backgroundLayout runs.
		backgroundLayout.startAnimation(fadeAnimation);
		holdAnimation.setFillAfter(true);
		// The offset is the fade's own offset plus 4200 ms (2000 + 2200). For example, a fade with
		// no offset puts the hold at 4200 ms.
		holdAnimation.setStartOffset(fadeAnimation.getStartOffset()
				+ (2000 + 2200));
	}

	/**
	 * Static entry point that lets code outside this class run the private checkVersion.
	 */
	public static void runVersionCheck(AHome aHome) {
		aHome.checkVersion();
	}

	/**
	 * When online, a newer version found at versionXmlUrl starts a fresh load with archiving, and
	 * anything else falls back to downloadIfNeeded. When offline, the user is told, and the local
	 * data is still tried. An exception from the repository ends the check with no load task
	 * started.
	 */
	private void checkVersion() {

		try {
			articleRepository = new ArticleRepository(this, "Version");
			if (appUtils.isNetworkAvailable()) {
				if (articleRepository.checkForUpdate(versionXmlUrl, "Version")) {
					// Reads the JSON from external storage and archives the loaded quotes.
					startDownloadTask(true, true);
				} else {
					downloadIfNeeded();
				}
			} else {
				// Toasts need the UI thread; this check runs on HomeStartRunnable's thread.
				runOnUiThread(appUtils::showErrorToast);
				downloadIfNeeded();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * If the JSON file already exists on external storage, it is loaded without archiving.
	 * Otherwise the asset is copied out, to external storage when mounted or to internal storage
	 * when not, and loaded from there with archiving. A failed copy starts no load.
	 */
	private void downloadIfNeeded() {

		try {
			// The path is built by plain concatenation, so getFolderName must supply the
			// separators on both sides.
			File file = new File(Environment.getExternalStorageDirectory()
					+ storageHelper.getFolderName() + jsonAssetName);
			if (file.exists()) {
				startDownloadTask(true, false);
			} else {
				try {
					// Only the constructor's effects matter, since the instance is discarded. A
					// failure is swallowed so that the asset copy below still runs.
					new ArchiveLoader(this);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (Environment.getExternalStorageState()
						.equals(Environment.MEDIA_MOUNTED)) {
					if (articleRepository.copyFileFromAssetsToExternal(getApplicationContext()
							.getString(R.string.Json_name_in_assets)))
					{
						startDownloadTask(true, true);
					}
				} else {
					if (articleRepository.copyFileFromAssetsToInternal(getApplicationContext()
							.getString(R.string.Json_name_in_assets)))
					{
						// False here means the JSON is read from internal storage, matching where
						// the copy just went.
						startDownloadTask(false, true);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The first flag chooses external storage as the JSON source. The second asks the task to
	 * archive the quotes it loads.
	 */
	private void startDownloadTask(boolean shouldLoadJsonFromStorage,
			boolean shouldArchiveQuotes) {

		try {
			// The task's onPreExecute shows a dialog, so it is started on the UI thread.
			runOnUiThread(() -> new HomeLoadTask(this, shouldLoadJsonFromStorage,
					shouldArchiveQuotes).execute());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleNotification() {

		try {
			Intent intent;
			Bundle bundle = getIntent().getExtras();

			if (bundle != null) {
				// A bundle without the key yields null, which the check below skips, just as it
				// skips the empty default.
				notificationMessage = bundle.getString("NotificationMessage");
			}

			if (notificationMessage != null && !notificationMessage.equals("")) {
				intent = new Intent(AHome.this, NotificationActivity.class);
				intent.putExtra("NotificationMessage", notificationMessage);
				startActivity(intent);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// The branches test resultCode as set by the child screen, not requestCode. A plain back
		// press returning RESULT_CANCELED (0) matches none of them.
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == 1) {

			// For codes 1, 2, 3 and 5 the returned intent must carry a Category extra, which is
			// replayed as if picked from the menu.
			onCategorySelected(data.getExtras().getString("Category"));

		} else if (resultCode == 2) {

			onCategorySelected(data.getExtras().getString("Category"));

		} else if (resultCode == 3) {

			onCategorySelected(data.getExtras().getString("Category"));

		} else if (resultCode == 4) {

			// Nothing to do for this result.

		} else if (resultCode == 5) {

			onCategorySelected(data.getExtras().getString("Category"));
			applyFontSettings();

		} else if (resultCode == 6) {

			// Aaudio_track returns 6 from its back button without extras, so this branch reads
			// nothing from data.
			playSavedAudioTrack();
			applyFontSettings();
			refreshCategoryList();
		}
	}

	private void refreshCategoryList() {

		// Redraws the menu rows from the adapter's current categoryNames.
		categoryAdapter.notifyDataSetChanged();
	}

	private void playSavedAudioTrack() {

		try {
			SharedPreferences prefernces = PreferenceManager
					.getDefaultSharedPreferences(this);
			// AudioTrack stores a raw resource id, not a name. The chimes track is used when it is
			// unset.
			int soundId = prefernces.getInt("AudioTrack",
					R.raw.chimes);
			playAudio(soundId);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void applyFontSettings() {

		try {
			SharedPreferences prefernces = PreferenceManager
					.getDefaultSharedPreferences(this);
			// OilBats.ttf is the fallback when FontAP is unset.
			String fontName = prefernces.getString("FontAP", "OilBats.ttf");
			typeface = Typeface.createFromAsset(getAssets(), fontName);

			// Script fonts render small, so they get the larger text size.
			if (fontName.equals("AdineKirnberg")
					|| fontName.equals("Allura-Regular.ttf")
					|| fontName.equals("ChopinScript.ttf")
					|| fontName.equals("Eutemia.ttf")
					|| fontName.equals("MonsieurLaDoulaise-Regular.ttf")
					|| fontName.equals("Precious.ttf"))
			{
				// getDimension already returns pixels, so the unit is given as PX to avoid scaling
				// the size a second time.
				quotesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
						getDimension(R.dimen.XXlarge_text));
			} else {
				quotesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
						getDimension(R.dimen.Xlarge_text));

				if (fontName.equals("Mf Kind & Witty.ttf")) {
					quotesText.setLineSpacing(0f, 1.5f);
				} else {
					// Resetting to 1.0 keeps the 1.5 multiplier from carrying over when another
					// non-script font is chosen.
					quotesText.setLineSpacing(0f, 1.0f);
				}
			}
			quotesText.setTypeface(typeface);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCategorySelected(String categoryName) {

		// Names are matched case-insensitively against the menu's string resources and must be
		// non-null. Home toggles the menu rather than opening a screen.
		if (categoryName.equalsIgnoreCase(getString(R.string.about__us))) {

			openCategory(true, false, false, false, false, categoryName);

		} else if (categoryName.equalsIgnoreCase(getString(R.string.archives))) {

			openCategory(false, true, false, false, false, categoryName);

		} else if (categoryName
				.equalsIgnoreCase(getString(R.string.audio_rack))) {

			openCategory(false, false, true, false, false, categoryName);

		} else if (categoryName
				.equalsIgnoreCase(getString(R.string.share_app))) {

			openCategory(false, false, false, true, false, categoryName);

		} else if (categoryName.equalsIgnoreCase(getString(R.string.settings))) {

			openCategory(false, false, false, false, true, categoryName);

		} else if (categoryName
				.equalsIgnoreCase(getString(R.string.select_font))) {

			Intent fontIntent = new Intent(AHome.this, AFont.class);
			// AFont is expected to answer with result code 5, which reapplies the font in
			// onActivityResult.
			startActivityForResult(fontIntent, 5);
			slidingLayer.closeLayer(true);

		} else if (categoryName.equalsIgnoreCase(getString(R.string.home))) {

			toggleMenu();
		}

		// Logged for every name, including ones that match no branch.
		AnalyticsTracker.getInstance(this).trackEvent("AHome Activity",
				"Slider View", categoryName + "- Clicked  ", null);
	}

	/**
	 * Only the first true flag is acted on, in the order they are declared. The menu is closed in
	 * every case.
	 */
	private void openCategory(boolean openAboutUs, boolean openArchives,
			boolean openAudioTrack, boolean shouldShareApp,
			boolean openSettings, String categoryName) {

		if (openAboutUs) {
			Intent aboutIntent = new Intent(AHome.this, AAbout_Us.class);
			startActivityForResult(aboutIntent, 1);
		}

		else if (openArchives) {
			Intent archiveIntent = new Intent(AHome.this, AArchive.class);
			startActivityForResult(archiveIntent, 2);
		}

		else if (openAudioTrack) {
			Intent audioIntent = new Intent(AHome.this, Aaudio_track.class);
			startActivityForResult(audioIntent, 3);
		}

		else if (shouldShareApp) {
			Intent sharingIntent = new Intent(AHome.this,
					SharingActivity.class);
			sharingIntent.putExtra("Title", "  ");
			sharingIntent.putExtra("Image", "  ");
			startActivityForResult(sharingIntent, 3);
		}

		else if (openSettings) {
			Intent settingsIntent = new Intent(AHome.this, SettingsAct.class);
			startActivityForResult(settingsIntent, 5);
		}

		slidingLayer.closeLayer(true);
	}

	@Override
	public void onStart() {

		super.onStart();

		// The analytics screen is opened each time the activity becomes visible and closed again
		// in onStop.
		AnalyticsTracker.getInstance(this).startScreen("UA-00000000-0",
				"Home Screen ");
		AnalyticsTracker.getInstance(this).trackScreen(" Home Screen");
	}

	@Override
	public void onStop() {

		super.onStop();

		AnalyticsTracker.getInstance(this).stopScreen("Home Activity");

	}

	@Override
	public void onClick(View view) {

		try {

			int quoteId = 0;

			// Each branch lights its own lantern and sets all four others to normal, so exactly
			// one lantern is lit after a tap. A view that is no lantern keeps index 0 and shows
			// the first quote.
			if (view == lanternPink) {

				quoteId = 0;
				lanternPink
						.setImageResource(R.drawable.lantern_pink_lighted);
				lanternGreen.setImageResource(R.drawable.lantern_green_normal);
				lanternYellow
						.setImageResource(R.drawable.lantern_yellow_normal);
				lanternOrange
						.setImageResource(R.drawable.lantern_orange_normal);
				lanternBlue.setImageResource(R.drawable.lantern_blue_normal);

				// The colours are ARGB. The 0x44 alpha (68 of 255, about 27%) keeps every tint
				// faint over the background.
				backgroundLayout.setBackgroundColor(Color.parseColor("#44FFB5D7"));
			} else if (view == lanternGreen) {

				quoteId = 1;
				lanternPink.setImageResource(R.drawable.lantern_pink_normal);
				lanternGreen
						.setImageResource(R.drawable.lantern_green_lighted);
				lanternYellow
						.setImageResource(R.drawable.lantern_yellow_normal);
				lanternOrange
						.setImageResource(R.drawable.lantern_orange_normal);
				lanternBlue.setImageResource(R.drawable.lantern_blue_normal);

				backgroundLayout.setBackgroundColor(Color.parseColor("#44B0EFB0"));
			} else if (view == lanternYellow) {

				quoteId = 2;
				lanternPink.setImageResource(R.drawable.lantern_pink_normal);
				lanternGreen.setImageResource(R.drawable.lantern_green_normal);
				lanternYellow
						.setImageResource(R.drawable.lantern_yellow_lighted);
				lanternOrange
						.setImageResource(R.drawable.lantern_orange_normal);
				lanternBlue.setImageResource(R.drawable.lantern_blue_normal);

				backgroundLayout.setBackgroundColor(Color.parseColor("#44FFF85C"));
			} else if (view == lanternOrange) {

				quoteId = 3;
				lanternPink.setImageResource(R.drawable.lantern_pink_normal);
				lanternGreen.setImageResource(R.drawable.lantern_green_normal);
				lanternYellow
						.setImageResource(R.drawable.lantern_yellow_normal);
				lanternOrange
						.setImageResource(R.drawable.lantern_orange_lighted);
				lanternBlue.setImageResource(R.drawable.lantern_blue_normal);

				backgroundLayout.setBackgroundColor(Color.parseColor("#44FB9566"));
			} else if (view == lanternBlue) {

				quoteId = 4;
				lanternPink.setImageResource(R.drawable.lantern_pink_normal);
				lanternGreen.setImageResource(R.drawable.lantern_green_normal);
				lanternYellow
						.setImageResource(R.drawable.lantern_yellow_normal);
				lanternOrange
						.setImageResource(R.drawable.lantern_orange_normal);
				lanternBlue.setImageResource(R.drawable.lantern_blue_lighted);

				backgroundLayout.setBackgroundColor(Color.parseColor("#4495F8FF"));
			}

			showQuote(quoteId);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void showQuote(int indexNumber) {

		try {

			// With an empty list and no feed, nothing changes. An index past the list's end throws
			// into the catch below, leaving the old text. For example, with three quotes loaded,
			// tapping blue (index 4) shows nothing new.
			if (quoteFeed != null || quotes.size() > 0) {

				String quote = quotes.get(indexNumber).getQuote();

				if (quote != null) {
					quotesText.setText(quote);
				} else {
					// Two spaces stand in for a null quote, so the slide animation still has a
					// line to move.
					quotesText.setText("  ");
				}

				Animation animation = AnimationUtils.loadAnimation(AHome.this, android.R.anim.slide_in_left);
				quotesText.startAnimation(animation);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {

		super.onResume();
		// The first resume only starts the pendulums. Later resumes replay the background at 2000
		// ms, with the hold offset 100 ms past the fade's.
		if (resumed) {
			int fadeDuration = 2000;
			fadeAnimation.setDuration(fadeDuration);
			fadeAnimation.setFillAfter(true);
			holdAnimation.setDuration(fadeDuration);
			backgroundLayout.startAnimation(holdAnimation);
			backgroundLayout.startAnimation(fadeAnimation);
			holdAnimation.setFillAfter(true);
			holdAnimation.setStartOffset(fadeAnimation.getStartOffset()
					+ 100);

		}

		// Restarted on every resume because onPause clears them.
		pendulumA.startAnimation(swingAnimation2);
		pendulumB.startAnimation(swingAnimation);
		pendulumC.startAnimation(swingAnimation2);
		pendulumD.startAnimation(swingAnimation);
		pendulumE.startAnimation(swingAnimation2);
		resumed = true;
	}

	@Override
	public void onPause() {

		// Cleared before super.onPause so the swings stop while the screen is hidden.
		pendulumA.clearAnimation();
		pendulumB.clearAnimation();
		pendulumC.clearAnimation();
		pendulumD.clearAnimation();
		pendulumE.clearAnimation();
		super.onPause();
	}

	@Override
	public void onBackPressed() {

		// Back closes an open menu first. Only with the menu closed does it ask about exiting.
		if (slidingLayer.isOpened()) {
			slidingLayer.closeLayer(true);
		} else {
			showExitDialog();
			// showExitDialog only builds the dialog, so showing it here is required.
			exitDialogBuilder.show();
		}
	}

}
