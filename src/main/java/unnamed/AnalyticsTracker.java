/*
 * Wraps Google Analytics EasyTracker calls in one shared object that getInstance rebinds to
 * whichever activity asked last. trackScreen sends an app view under a screen name, and trackEvent
 * sends a category/action/label event. startScreen and stopScreen bracket an activity with
 * EasyTracker's start and stop hooks, each adding a matching event. Both of those read the static
 * instance, so getInstance must run first.
 */
package unnamed;

import java.util.Map;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;

public class AnalyticsTracker {
	static AnalyticsTracker instance;
	Activity activity;
	String trackingId;
	Context context;
	
	// Reuses the single instance, rebinding it to the calling activity.
	public static AnalyticsTracker getInstance(Activity activity) {
		if (instance != null) {
			instance.activity = activity;
			instance.context = activity;
			return instance;
		}
		instance = new AnalyticsTracker(activity);
		return instance;
	}
	
	private AnalyticsTracker(Activity activity) {
		context = activity;
		this.activity = activity;
	}
	
	public void trackScreen(String screenName) {
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		// The screen name goes in with a "Screen_" prefix, so trackScreen("Home") reports
		// "Screen_Home".
		easyTracker.set("&cd", "Screen_" + screenName);
		easyTracker.send(MapBuilder.createAppView().build());
	}
	
	public void trackEvent(String category,String action,String label,Long value) {
		if (instance != null) {
			Map<String, String> events = MapBuilder.createEvent(category, action, label, value).build();
			EasyTracker.getInstance(instance.context).send(events);
		}
	}
	
	public void startScreen(String trackingId,String screeName) {
		instance.trackingId = trackingId;
		EasyTracker.getInstance(instance.context).activityStart(instance.activity);
		GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(instance.context);
		googleAnalytics.getTracker(trackingId);
		// For screeName "Settings" this sends category "Settings", action "Settings Screen
		// Started", label "Settings Screen Viewed" and no value.
		trackEvent(screeName, screeName + " Screen Started", screeName + " Screen Viewed", null);
	}
	
	public void stopScreen(String screeName) {
		trackEvent(screeName, screeName + " Screen Stopped", screeName + " Screen Closed", null);
		EasyTracker.getInstance(instance.context).activityStop(instance.activity);
	}
}
