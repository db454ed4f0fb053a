/*
 * Shares one SocialBundle to a single network chosen at construction. share() dispatches on the
 * SocialNetworkType to a method that builds an Android intent or, for Facebook, a web feed dialog.
 * Facebook first needs an open session; without one it opens a session with a callback object, and
 * publishFacebook lets outside code build the feed once a session exists. PostMessage is the main
 * text for every target, with app_name, caption and links added where a target takes them.
 * showLoginDialog builds a confirmation dialog in code whose buttons go to listener classes given
 * this manager, the dialog and a type code.
 */
package com.telrebex.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.google.android.gms.plus.PlusShare;

import java.util.List;

import unnamed.CancelLoginListener;
import unnamed.ContinueClickListener;
import unnamed.FeedDialogListener;
import unnamed.SessionStatusCallback;
import unnamed.SignInDifferentUserListener;

public class SocialNetworkingManager {

	/**
	 * MORE sends plain text through the system chooser to any app that accepts it.
	 */
	public enum SocialNetworkType {
		FACEBOOK, TWITTER, EMAIL, WHATSAPP, MESSAGE, GOOGLEPLUS,MORE
	}

	public static final String TAG = SocialNetworkingManager.class
			.getSimpleName();
	
	public Activity activity;
	SocialNetworkType networkType;
	SocialBundle bundle;
	
	public SocialNetworkingManager(Activity activity,SocialNetworkType networkType,SocialBundle bundle)
	{
		this.activity = activity;
		this.networkType = networkType;
		this.bundle = bundle;
	}
	
	public void share() {

		shareByType();
	}
	
	private void shareByType() {
		// Switching on an enum calls ordinal(), so a null networkType throws NullPointerException
		// here rather than reaching default.
		switch (networkType) {

		case FACEBOOK:
			this.shareFacebook();
			break;
			
		case EMAIL:
			shareEmail();
			break;
			
		case TWITTER:
			shareToApp("com.twitter.android", "Twitter");
			break;

		case WHATSAPP:
			shareToApp("com.whatsapp", "Whatsapp");
			break;
			
		case MESSAGE:
			shareMessage();
			break;
			
		case GOOGLEPLUS:			
			shareGooglePlus();
			break;
			
		case MORE:
			shareMore();
			break;

		default:
			break;
		}
	}	
	
	private void shareGooglePlus() {
		// Posts PostMessage as plain text; the content URL is a fixed address, not one of the
		// bundle's links.
		Intent shareIntent = new PlusShare.Builder(activity)
				.setType("text/plain")
				.setText(bundle.PostMessage)
				.setContentUrl(
						Uri.parse("https://developers.google.com/+/"))
				.getIntent();

		// Request code 0 sends any result to the host activity's onActivityResult.
		activity.startActivityForResult(shareIntent, 0);
	}	
	
	private void shareMessage() {

		String message = bundle.PostMessage;
		
		 // ACTION_VIEW with this MIME type opens a messaging app with the sms_body extra prefilled
		 // as the draft text.
		 Intent sendIntent = new Intent(Intent.ACTION_VIEW);
	        sendIntent.putExtra("sms_body", message);
	        sendIntent.setType("vnd.android-dir/mms-sms");
	        activity.startActivity(sendIntent);	        	
	}

	
	/**
	 * Sends the post to the app with the given package, or toasts that the app is not installed.
	 */
	private void shareToApp(String packageName, String appName) {

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);

		String message = "";
		sendIntent.setType("text/plain");
		if (bundle.PostMessage != null) {		
			message = bundle.PostMessage;
		}

		// Restricting the intent to one package means the chooser can offer only that app.
		sendIntent.setPackage(packageName);
		if (sendIntent != null) {

			// Checked first because with setPackage set, an absent app would leave nothing to
			// handle the intent; for example, without Twitter the user sees "Twitter is not
			// installed".
			if(isAppInstalled(packageName))
			{
				sendIntent.putExtra(Intent.EXTRA_TEXT,bundle.PostMessage);
				activity.startActivity(Intent.createChooser(sendIntent,	"Share via..."));
			}
			else
			{
				Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
			}
		}
	}
	

	public boolean isAppInstalled(String packageName) {
	    PackageManager pm = activity.getPackageManager();
	    boolean app_installed = false;
	    // Flag 0 returns info for all installed applications; the loop stops at the first exact
	    // package-name match and otherwise returns false, including for an empty list.
	    List<ApplicationInfo> packList = pm.getInstalledApplications(0);
	    for (int i = 0; i < packList.size(); i++) {
	    	ApplicationInfo packInfo = packList.get(i);
	        if (packInfo.packageName.equals(packageName)) {
	            app_installed = true;
	            break;
	        } else {
	            app_installed = false;
	        }
	    }
	    return app_installed;
	}

	
	private void shareMore() {

		// Subject, text and title all go on one ACTION_SEND intent, and each receiving app chooses
		// which extras it shows.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		
		shareIntent
				.putExtra(Intent.EXTRA_SUBJECT, bundle.app_name);
		shareIntent.putExtra(Intent.EXTRA_TEXT, bundle.PostMessage);
		shareIntent.putExtra(Intent.EXTRA_TITLE, bundle.caption);
		
		shareIntent.setType("text/plain");		
		activity.startActivity(Intent.createChooser(shareIntent,	"Share via..."));
	}	
	
	private void shareFacebook() {
		Session session = Session.getActiveSession();
		
		// With no session or a closed one, a session is opened with the login UI allowed, and the
		// feed is not built on this path; only an already open session goes straight to the feed.
		if (session == null || !session.isOpened()) {

			Session.openActiveSession(activity, true, new SessionStatusCallback(this));

		} else {

			prepareFacebookFeed();
		}
	}
	
	public static void publishFacebook(SocialNetworkingManager socialManager) {
		socialManager.prepareFacebookFeed();
	}

	
	private void prepareFacebookFeed() {
		Bundle params = new Bundle();		
		// Keys are the feed dialog parameters; any null bundle field is stored as a null value.
		params.putString("name", bundle.app_name);
		params.putString("description", bundle.PostMessage);
		params.putString("caption", bundle.caption);
		params.putString("link", bundle.ulink);
		params.putString("picture", bundle.plink);
				
		showFeedDialog(params);		
	}
	
	// Facebook share in WebView without any face book app integration
	private void showFeedDialog(Bundle params) {

		// Uses whatever session is active when the dialog is built; the completion listener gets
		// this manager.
		WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
				Session.getActiveSession(), params))
				.setOnCompleteListener(new FeedDialogListener(this))
				.build();

		feedDialog.show();
	}
	
	private void shareEmail() {

		try {
			Intent emailIntent = new Intent(Intent.ACTION_SEND);

			/* Creating Email Intent with Subject and Body */
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "" });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, bundle.app_name);
			
			emailIntent.setType("text/plain");

			emailIntent.putExtra(
					android.content.Intent.EXTRA_TEXT,
					bundle.PostMessage);
			
			activity.startActivity(emailIntent);

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Email is not available",Toast.LENGTH_SHORT).show();
		}
	}
	
	public void showLoginDialog(String screenName, int type) {

		AlertDialog.Builder screenNameDialog = new AlertDialog.Builder(
				activity);

		LayoutInflater inflater = LayoutInflater.from(activity);
		LinearLayout linear = new LinearLayout(activity);
		linear.setOrientation(LinearLayout.VERTICAL);
		linear.setGravity(Gravity.LEFT);
		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		linear.setLayoutParams(params);

		screenNameDialog.setView(linear);
		screenNameDialog.setCancelable(true);
		// The dialog is created before its content is added; this still works because setView
		// keeps a reference to the same layout object, so children added below appear when it is
		// shown.
		final AlertDialog dialog = screenNameDialog.create();

		TextView tvWelcome = new TextView(activity);
		
		// A null screenName leaves the welcome text empty instead of showing "null".
		if (screenName != null)
					tvWelcome.setText("Welcome : " + screenName);

		// Weight 25 here and 75 on the logo set how the horizontal row divides its width between
		// the text and the icon.
		LayoutParams params1 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 25);
		
		tvWelcome.setLayoutParams(params1);
		tvWelcome.setGravity(Gravity.CENTER);
		tvWelcome.setTextColor(Color.WHITE);
		tvWelcome.setMaxLines(2);
		tvWelcome.setEllipsize(TextUtils.TruncateAt.END);
		tvWelcome.setTextSize(16);

		LinearLayout horizontalContainer = new LinearLayout(activity);		
		LayoutParams containerParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		horizontalContainer.setLayoutParams(containerParams);
		horizontalContainer.setOrientation(LinearLayout.HORIZONTAL);
		horizontalContainer.setGravity(Gravity.CENTER_VERTICAL);

		ImageView logo = new ImageView(activity);
		LayoutParams imageParam = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT,75);
		logo.setLayoutParams(imageParam);
		// Needs a valid drawable id from the bundle.
		logo.setImageResource(bundle.res_drawable_twitter_icon);

		horizontalContainer.addView(logo);
		horizontalContainer.addView(tvWelcome);

		linear.addView(horizontalContainer);

		Button continueButton = new Button(activity);
		continueButton.setText("Continue");
		continueButton.setTextSize(16);
		linear.addView(continueButton);

		Button signInDifferentUser = new Button(activity);
		signInDifferentUser.setText("Sign in as different user");
		signInDifferentUser.setTextSize(16);
		linear.addView(signInDifferentUser);

		Button cancelButton = new Button(activity);
		cancelButton.setText("Cancel");
		cancelButton.setTextSize(16);
		linear.addView(cancelButton);
		
		// Continue and switch-user both receive the type code along with the dialog and this
		// manager; cancel gets only the manager and the dialog.
		continueButton.setOnClickListener(new ContinueClickListener(this, dialog,type));
		signInDifferentUser.setOnClickListener(new SignInDifferentUserListener(this,dialog,type));
		cancelButton.setOnClickListener(new CancelLoginListener(this,dialog));
		
		dialog.show();
	}
	
}
