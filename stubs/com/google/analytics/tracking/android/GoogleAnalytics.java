// Stand-in for Google Analytics v3's GoogleAnalytics: hands out a logging Tracker per tracking id.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {

	private static final GoogleAnalytics instance = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	public Tracker getTracker(String trackingId) {
		Tracker tracker = new Tracker();
		tracker.set("&tid", trackingId);
		return tracker;
	}
}
