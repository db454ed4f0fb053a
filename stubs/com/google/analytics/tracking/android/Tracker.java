// Stand-in for Google Analytics v3's Tracker: nothing is sent anywhere; a send logs the hit it
// would send, its own fields merged with the hit's.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

	final Map<String, String> fields = new HashMap<String, String>();

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> hit) {
		Map<String, String> sent = new HashMap<String, String>(fields);
		sent.putAll(hit);
		Log.i("Analytics", "send " + sent);
	}
}
