/*
 * Lists five bundled sound tracks for the user to choose from. The views and their click listeners
 * are bound first, and then AudioTrackLoadTask starts. The static populateTrackNamesFrom and
 * bindAdapterFrom let code outside the class fill trackNames and attach the adapter. Back always
 * returns result code 6, which AHome uses to replay the saved track, reapply the font and refresh
 * its menu.
 */
package com.brabelor.cheermeup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.AudioTrackAdapter;
import unnamed.AudioTrackItemClickListener;
import unnamed.AudioTrackOkClickListener;
import unnamed.AudioTrackCancelClickListener;
import unnamed.AudioTrackLoadTask;
import unnamed.AnalyticsTracker;

public class Aaudio_track extends Activity {
	ArrayList<String> pendingNames = new ArrayList<String>();
	private ListView trackList;
	public ArrayList<String> trackNames = new ArrayList<String>();

	/**
	 * Listed in the same order as the names added in populateTrackNames: Chimes, Birds, Nature,
	 * Relaxing, Raindrops.
	 */
	public static Integer[] audioResIds = { R.raw.chimes, R.raw.birds,
			R.raw.nature, R.raw.relaxing, R.raw.raindrops };

	public AudioTrackAdapter audioAdapter;
	public int selectedResId;
	public AppUtils appUtils;
	public String selectedTrack = "";

	TextView okButton, cancelButton;
	TextView titleView, headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aaudio_track);
		appUtils = new AppUtils(this);
		// Runs before the load task so that trackList already exists when bindAdapter is called.
		initViews();

		try {
			new AudioTrackLoadTask(this).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void populateTrackNamesFrom(Aaudio_track aaudio_track) {

		aaudio_track.populateTrackNames();
	}

	/**
	 * Appends rather than replaces, so a second call lists each of the five names twice.
	 */
	private void populateTrackNames() {

		trackNames.add("Chimes");
		trackNames.add("Birds");
		trackNames.add("Nature");
		trackNames.add("Relaxing");
		trackNames.add("Raindrops");

	}

	public static void bindAdapterFrom(Aaudio_track aaudio_track) {

		aaudio_track.bindAdapter();
	}

	private void bindAdapter() {

		// Needs trackList from initViews. Calling it before then would dereference null.
		audioAdapter = new AudioTrackAdapter(this, trackNames);
		trackList.setAdapter(audioAdapter);
	}

	private void initViews() {

		okButton = (TextView) findViewById(R.id.imageViewok);
		cancelButton = (TextView) findViewById(R.id.imageViewcancle);
		trackList = (ListView) findViewById(R.id.listViewaudiotrack);
		titleView = (TextView) findViewById(R.id.texttitle);

		titleView.setText("Select Audio Track");
		// Uses the shared face AHome reads from FontAP.
		titleView.setTypeface(Abase.typeface);
		okButton.setTypeface(Abase.typeface);
		cancelButton.setTypeface(Abase.typeface);

		trackList.setOnItemClickListener(new AudioTrackItemClickListener(this));
		okButton.setOnClickListener(new AudioTrackOkClickListener(this));
		cancelButton.setOnClickListener(new AudioTrackCancelClickListener(this));

	}

	@Override
	public void onBackPressed() {

		Intent intent = new Intent();
		// An empty intent is enough, because AHome's code 6 branch reads no extras.
		setResult(6, intent);
		finish();
	}

	@Override
	public void onStart() {

		super.onStart();

		// Screen analytics start here on each start and stop in onStop.
		AnalyticsTracker.getInstance(this).startScreen("UA-00000000-0",
				"Detail Screen ");
		AnalyticsTracker.getInstance(this).trackScreen(" Audio list Screen");
	}

	@Override
	public void onStop() {

		super.onStop();

		AnalyticsTracker.getInstance(this).stopScreen("Home Activity");

	}

}
