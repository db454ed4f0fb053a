/*
 * Settings screen built on Abase that toggles the NotificationSound preference and shows a
 * registration row only while the user is unregistered. The switch image follows the stored
 * preference, and SettingsClickListener and RegisterClickListener receive this activity. On
 * leaving it reports to the caller through result codes: 6 for Back, 5 with a Category extra for a
 * category picked in the sliding menu, and no result when Home is picked.
 */
package com.brabelor.cheermeup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.CategoryListener;
import unnamed.RegisterClickListener;
import unnamed.SettingsClickListener;

public class SettingsAct extends Abase implements CategoryListener
{

	Drawable switchDrawable;
	ImageView notifSwitch;
	ImageView arrowImage;
	ImageView toggleImage;
	Typeface regularFont;
	Typeface boldFont;
	TextView descriptionView;
	LinearLayout userRegistrationLayout;
	TextView subtitleView;
	TextView titleView2;
	boolean soundEnabled = true;
	LinearLayout settingsLayout, shareLayout,layoutRoot,bottomLayout;
	Context context;
	AppUtils connectionChecker;
	private boolean isUserRegistered = false;
	TextView headerText,versionText,userRegText,notifSettingText;
	private LinearLayout headerLayout;
	
	private static String pendingCategory;
	Boolean visibleFlag = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_screen);
		
		// Registered before initViews, so sliding menu selections reach onCategorySelected.
		setCategoryListener(this);
		
		initViews();
	}

	private void initViews()
	{
		// intialise globals
		context = this;
		connectionChecker = new AppUtils(this);
		
		// user registration
		userRegistrationLayout = (LinearLayout) findViewById(R.id.xlinlayUserRegistration);
		
		notifSwitch = (ImageView) findViewById(R.id.ximgvwNotif);
		notifSettingText=(TextView) findViewById(R.id.xtxtvwNotifSetting);
		headerText=(TextView) findViewById(R.id.xtxtveheader);
		userRegText=(TextView) findViewById(R.id.xtxtvwUserreg);
		
		
		// Abase.typeface is a static font from the base class, applied to all three labels.
		notifSettingText.setTypeface(Abase.typeface);
		userRegText.setTypeface(Abase.typeface);
		headerText.setTypeface(Abase.typeface);

		// Sets the switch image to match the stored value before any click.
		if (AppUtils.getPreferenceBoolean("NotificationSound", context))
		{
			notifSwitch.setImageResource(R.drawable.on_switch);
		}
		else
		{
			notifSwitch.setImageResource(R.drawable.off_switch);
		}

		// listeners-------------------------------------------------------------------------------------------------------
		notifSwitch.setOnClickListener(new SettingsClickListener(this));
		userRegistrationLayout.setOnClickListener(new RegisterClickListener(this));
		updateRegistrationRow();
	}

	// toggles the notification sound setting
	public void toggleNotificationSound()
	{	
		// Reads the current value and writes its opposite, then swaps the image and shows a toast,
		// so flag, image and toast stay in step; for example stored true becomes false with the
		// off image and the OFF toast.
		if (AppUtils.getPreferenceBoolean("NotificationSound",context))
		{
			AppUtils.setPreferenceBoolean("NotificationSound", context,	false);
			notifSwitch.setImageResource(R.drawable.off_switch);
			Toast.makeText(context, "Notification sound is OFF",Toast.LENGTH_SHORT).show();
		}
		else
		{
			AppUtils.setPreferenceBoolean("NotificationSound", context,	true);
			notifSwitch.setImageResource(R.drawable.on_switch);
			Toast.makeText(context, "Notification sound is ON",Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read after returning from another screen, so the row hides once registration has been
		// saved; on first start this runs right after initViews, which already called it.
		updateRegistrationRow();

	}
	

	
	private void updateRegistrationRow() 
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		try 
		{
			// A missing key reads as false and shows the row; a non-boolean stored value throws,
			// is printed, and keeps the earlier flag value.
			isUserRegistered = prefs.getBoolean("UserRegistration", false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		if (isUserRegistered)
		{
			userRegistrationLayout.setVisibility(View.GONE);
		} else 
		{
			userRegistrationLayout.setVisibility(View.VISIBLE);

		}

	}

	@Override
	public void onBackPressed() 
	{
		Intent intent = new Intent();
		// Result code 6 with an empty Intent lets the caller tell a Back press from a category
		// pick.
		setResult(6, intent);
		finish();
	}



	/*-----------------------------------------------------------------------------------
	SlidingMenu Methods
	-----------------------------------------------------------------------------------*/
	@Override
	public void onCategorySelected(String category)
	{
		// Categories are matched against string resources ignoring case; Home closes this screen
		// without setting a result.
		if(getString(R.string.home).equalsIgnoreCase(category))
		{
			finish();
		}
		
		else if(getString(R.string.settings).equalsIgnoreCase(category))
		{
			// Picking Settings while here only toggles the menu.
			toggleMenu();
		}
		
		else
		{
			Intent intent = new Intent();
			intent.putExtra("Category", category);
			// Any other category returns to the caller with code 5 and its name in Category.
			setResult(5,intent);
			finish();
		}
	}
	
	
	@Override
	public void onStart()
	{
		super.onStart();

		AnalyticsTracker.getInstance(this).startScreen("UA-XXXXXXXX-X", "Setting Screen ");
		AnalyticsTracker.getInstance(this).trackScreen(" Setting Screen");
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// Here super.onStop runs before the tracker stops the screen.
		AnalyticsTracker.getInstance(this).stopScreen("Setting Activity");
	}
	
}
