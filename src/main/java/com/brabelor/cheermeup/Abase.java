/*
 * A base activity that wraps every subclass layout inside a shared frame with a sliding category
 * menu and a banner ad. It also holds app-wide static state: the shared typeface, one MediaPlayer
 * for background sound, and the screen size. Subclasses call setContentView as usual; the override
 * inflates their layout into the frame and builds the menu. Each resume schedules adRunnable after
 * one second and restarts the saved track. Each pause stops the sound and cancels the pending
 * runnable.
 */
package com.brabelor.cheermeup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.slidinglayer.SlidingLayer;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ImageListAdapter;
import unnamed.AdRunnable;
import unnamed.MenuButtonClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.InterstitialAdListener;
import unnamed.ExitConfirmListener;
import unnamed.ExitCancelListener;
import unnamed.CategoryListener;

public class Abase extends Activity {
	/**
	 * Static, so a face set by one screen is what every other screen reads.
	 */
	public static Typeface typeface;
	/**
	 * Static, so a single track carries across activities. playAudio always replaces it.
	 */
	static MediaPlayer mediaPlayer;
	/**
	 * Points to the most recently created activity. playAudio builds players from it.
	 */
	static Context appContext;
	public InterstitialAd interstitialAd;
	/**
	 * Refreshed on every setContentView call by readScreenSize.
	 */
	public static int screenWidth, screenHeight;
	public static boolean interstitialShown = false;
	public Handler handler = new Handler();
	public static int selectedIndex = 0;
	public static String pickedTrackName = "", pickedFontName = "";
	TextView titleView;
	ImageView menuButton;
	SlidingLayer slidingLayer;
	ListView categoryList;
	ImageListAdapter categoryAdapter;
	LinearLayout contentLayout;
	LayoutInflater inflater;
	public AppUtils appUtils;
	Bundle savedState;
	AlertDialog.Builder exitDialogBuilder;
	String pendingPath = "";
	public CategoryListener categoryListener;
	public ArrayList<String> categoryNames = new ArrayList<String>();

	/**
	 * Holds seven icons in the same order as the seven names added in populateCategories.
	 */
	public Integer[] menuIcons = new Integer[] { R.drawable.home, R.drawable.archiev,
			R.drawable.audio, R.drawable.share, R.drawable.settings,
			R.drawable.font_icon, R.drawable.about };
	/**
	 * Posted in onResume and removed in onPause.
	 */
	public final Runnable adRunnable = new AdRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		savedState = savedInstanceState;
		inflater = LayoutInflater.from(this);
		// Set before AppUtils below, which is built from it.
		appContext = this;

		appUtils = new AppUtils(appContext);
	}

	// Places the given layout inside the shared base layout with the menu and banner.
	@Override
	public void setContentView(int layoutResID) {

		super.setContentView(R.layout.activity_abase);

		contentLayout = (LinearLayout) findViewById(R.id.xlinlayMain);
		// Inflating with a null parent drops the layout_ attributes on the child layout's root
		// view.
		contentLayout.addView(inflater.inflate(layoutResID, null));

		// Must precede initSlidingMenu, which sizes the menu from screenWidth.
		readScreenSize();
		initSlidingMenu();
		loadBannerAd();
	}

	private void loadBannerAd() {

		AdView adView = (AdView) findViewById(R.id.adViewHome);

		// Offline, the banner is set to GONE so it also takes no space.
		if (appUtils.isNetworkAvailable()) {
			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.GONE);
		}
	}

	private void readScreenSize() {

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

	}

	private void initSlidingMenu() {

		menuButton = (ImageView) findViewById(R.id.ximgvwmenubutton);
		categoryList = (ListView) findViewById(R.id.xlstvwCategory);
		// The menu is 70% of the screen width. For example, 1080 px gives 756 px, truncated by the
		// int cast.
		int layoutWidth = (int) (screenWidth * 0.7);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) categoryList
				.getLayoutParams();
		layoutParams.width = layoutWidth;
		categoryList.setLayoutParams(layoutParams);
		slidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
		layoutParams = (RelativeLayout.LayoutParams) slidingLayer.getLayoutParams();
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		slidingLayer.setOffsetWidth(40);
		slidingLayer.setLayoutParams(layoutParams);
		populateCategories();

		menuButton.setOnClickListener(new MenuButtonClickListener(this));

	}

	private void populateCategories() {

		categoryNames.add(getString(R.string.home));
		categoryNames.add(getString(R.string.archives));
		categoryNames.add(getString(R.string.audio_rack));
		categoryNames.add(getString(R.string.share_app));
		categoryNames.add(getString(R.string.settings));
		categoryNames.add(getString(R.string.select_font));
		categoryNames.add(getString(R.string.about__us));

		categoryAdapter = new ImageListAdapter(this, categoryNames, menuIcons);
		categoryList.setAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	public void toggleMenu() {
		// Both directions animate.
		if (!slidingLayer.isOpened()) {
			slidingLayer.openLayer(true);
		} else {
			slidingLayer.closeLayer(true);
		}
	}

	public void loadInterstitialAd() {

		try {
			// Builds a fresh interstitial on each call, replacing the field.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getApplicationContext().getResources()
					.getString(R.string.Admob_Id_interstitial_WJ));

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new InterstitialAdListener(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The previous player is stopped and released before a new one is created. The track loops
	 * until stopAudio or onPause.
	 */
	public static void playAudio(int audioResourceId) {

		stopAudio();
		// The player's context is appContext, the last activity created.
		mediaPlayer = MediaPlayer.create(appContext, audioResourceId);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
	}

	public static void stopAudio() {

		// Nulled after release, so repeated calls do nothing and playAudio never reuses a released
		// player.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}


	@Override
	protected void onResume() {

		// Delays the ad runnable by 1000 ms. onPause removes it if the screen leaves first.
		handler.postDelayed(adRunnable, 1000);

		try {
			SharedPreferences prefernces = PreferenceManager
					.getDefaultSharedPreferences(this);
			int soundId = prefernces.getInt("AudioTrack",
					R.raw.chimes);
			// A fresh player is needed because onPause stops the old one, and a stopped
			// MediaPlayer can't start again without being prepared.
			playAudio(soundId);

		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onResume();
	}

	@Override
	protected void onPause() {

		if (mediaPlayer != null) {
			// Stopped but kept; the next playAudio releases it.
			mediaPlayer.stop();
		}
		handler.removeCallbacks(adRunnable);
		super.onPause();
	}

	public void showExitDialog() {

		// A new builder is made on each call, and the caller must show it.
		exitDialogBuilder = new AlertDialog.Builder(this);
		exitDialogBuilder.setTitle(getResources().getString(R.string.app_name));
		exitDialogBuilder.setMessage("Are you sure you want to exit?");
		exitDialogBuilder.setPositiveButton("Yes. Exit", new ExitConfirmListener(this));
		exitDialogBuilder.setNegativeButton("No. Continue", new ExitCancelListener(this));
	}

	public void setCategoryListener(CategoryListener listener) {
		// Only one listener is held, and a later call replaces it.
		categoryListener = listener;
	}

}
