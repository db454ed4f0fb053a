/*
 * Splash screen that starts the app and also holds the shared helper that posts push
 * notifications. onCreate either closes a launched copy that is not its task's root or, in order,
 * logs the signing key hashes, fills the shared Strings texts, registers for push, may start a
 * background sync, and posts SplashTimeoutRunnable to run after splashDelay milliseconds. The
 * static packageName is set here for other code to read. showNotification archives each message in
 * ArchiveLoader and posts a notification whose tap reopens this activity with the message as the
 * NotificationMessage extra.
 */
package com.brabelor.cheermeup;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gcm.GCMRegistrar;
import com.pushnotification.android.GCMReceiver;
import com.pushnotification.android.ServerUtilities;
import com.pushnotification.android.UserRegistration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.ArchiveLoader;
import unnamed.BackgroundSyncRunnable;
import unnamed.ProductCodes;
import unnamed.SplashTimeoutRunnable;
import unnamed.Strings;

public class Asplash extends Activity 
{
	Context context;
	static Thread splashThread;
	
	//Push-notification
	UserRegistration userRegistration;
	public ServerUtilities serverUtilities;
	
	GCMReceiver gcmReceiver;

	AppUtils networkChecker;
	
	public static String packageName;
	public String productCode;
	boolean syncEnabled = true;
	/**
	 * Milliseconds the splash waits before SplashTimeoutRunnable runs; passed straight to
	 * postDelayed.
	 */
	int splashDelay = 1000;
	int pollInterval = 1;
	/**
	 * Read from default shared preferences in registerForPush; a background sync starts only while
	 * both this flag and the local one are false.
	 */
	boolean isUserRegistered = false;
	private boolean isUserRegisteredLocal = false;
	public static String homeActivityClass = ".AHome";
	
	/**
	 * Starts as empty text; an Intent with extras replaces it with the NotificationMessage extra,
	 * which is null when that key is absent.
	 */
	private String notificationMessage = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_asplash);
		
		Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null) 
        {
        	notificationMessage = extras.getString("NotificationMessage");
        }
        
        // Worked cases: with no extras the message stays empty, so a copy that is not its task's
        // root finishes at once; with extras but no NotificationMessage key getString gives null,
        // and a message from showNotification is non-empty, and both of these go on to full setup.
        if(notificationMessage != null && notificationMessage.equals("") && ! isTaskRoot()) 
        {
           // not the root of its task: close this instance
           finish();
           return;
        }
        else
        {
			//Helper for network checks and alerts
			networkChecker = new AppUtils(this);
			
			//Show the keyhash for this app
			logKeyHash();
			
			// Must run before registerForPush, which passes context to ServerUtilities,
			// UserRegistration and the preferences lookup.
			context = this;
			
			// Read before registerForPush, which hands it to serverUtilities.settingProductCode.
			productCode = ProductCodes.code;
			packageName = getApplicationContext().getPackageName();
			
			//initialize the static strings
			initStrings();
			
			//Register for push notification
			registerForPush();
			
			//Schedule the splash screen timeout
			scheduleSplashTimeout();
	        }
	}
	
	 private void initStrings() 
	 {
			Strings.dataNotAvailable = "Data not available. Please try later.";
			Strings.noInternet = "Internet connection is not available";
			Strings.serverNotResponding = "Server is not responding. Please try later.";
			Strings.localFileNotFound = "Local File not found. Please try later.";
			
			Strings.googleUrl ="http://www.google.com/"; 
	}
	
	private void registerForPush()
    {
    	//Register for push-notification
			try 
			{
				gcmReceiver = new GCMReceiver();
				serverUtilities = new ServerUtilities(context);
				userRegistration = new UserRegistration();
				
		        // Set first, so the product code is in place when doPushNotifiacationProcess runs
		        // with the same context.
		        serverUtilities.settingProductCode(productCode);
				userRegistration.doPushNotifiacationProcess(context);
			} 
			catch (Exception e) 
			{
				// A failure while registering is only printed; the preference checks below still
				// run.
				e.printStackTrace();
			}
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		try 
		{
			// getBoolean gives false when the key was never written; a value stored under another
			// type throws, which the catch prints while the flag keeps its false default.
			isUserRegistered = prefs.getBoolean("UserRegistration", false);
			isUserRegisteredLocal = prefs.getBoolean("UserRegistrationLocal", false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// A sync needs a non-empty regId and neither registration flag set; for example a
		// non-empty regId with UserRegistration stored true starts nothing.
		if(!UserRegistration.regId.equals("")) 
		{
			if(!isUserRegistered && !isUserRegisteredLocal)
			  startBackgroundSync();
		  }
    }
    
    public void startBackgroundSync()
    {	
		// Without a network connection nothing starts and no retry is scheduled here; the next
		// onCreate checks again.
		if(networkChecker.isNetworkAvailable())
		{
			new Thread(new BackgroundSyncRunnable(this)).start();
		}
		
    }

	private void scheduleSplashTimeout()
	{
		// Created on the UI thread in onCreate, so the Handler binds to the main looper and the
		// runnable runs there.
		Handler handler = new Handler();
		handler.postDelayed(new SplashTimeoutRunnable(this), splashDelay);
		
	}
	
	/**
	 * Logs a Base64 SHA-1 digest for each signing certificate. With Base64.DEFAULT each logged key
	 * ends with a newline.
	 */
	private void logKeyHash() 
	{
		  // Print out the key hash of the signing certificates
	      try 
	      {
	            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
	            for (Signature signature : info.signatures) 
	            {
	                MessageDigest md = MessageDigest.getInstance("SHA");
	                md.update(signature.toByteArray());
	                String key = new String(Base64.encode(md.digest(), Base64.DEFAULT));
	                
	                Log.e("keyhash", "keyhash= "+ key);
	                
	                 System.out.println("keyhash= "+ key);
	            }
	        } 
	        catch (PackageManager.NameNotFoundException e) 
	        {
	            Log.e("name not found", e.toString());
	        } 
	        catch (NoSuchAlgorithmException e) 
	        {
	            Log.e("no such an algorithm", e.toString());
	        } 
	        catch (Exception e) 
	        {
	        	Log.e("exception", e.toString());
	        }
	}
	
	/**
	 * Empty body and no super call, so Back is ignored while the splash shows.
	 */
	@Override
	public void onBackPressed() 
	{
		// back is disabled on the splash screen
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		AnalyticsTracker.getInstance(this).startScreen("UA-XXXXXXXX-X","Splash Activity" );
		AnalyticsTracker.getInstance(this).trackScreen(" Splash Screen");
	}
	
	@Override
	protected void onStop() 
	{
		// Stops the tracked screen before super.onStop.
		AnalyticsTracker.getInstance(this).stopScreen("Splash Activity");
		super.onStop();
		
	}
	
	@Override
	protected void onDestroy() 
	{
		 // Unregister when the application quits.
        GCMRegistrar.onDestroy(this);
		super.onDestroy();
	}
	
	

	public static void showNotification(Context context, String message) 
    {
        int icon = R.drawable.ic_launcher;
        long when = System.currentTimeMillis();
        
        // The cast keeps the low 32 bits of the millisecond time; this one value serves as archive
        // index, PendingIntent request code and notification id, so messages posted in different
        // milliseconds each get their own entry, pending intent and notification.
        int idx = (int)new Date().getTime();

        //Archive the message
        ArchiveLoader db = new ArchiveLoader(context);
        db.save(message, "Date", idx);
        
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(icon, message, when);
        Intent notificationIntent = new Intent(context, Asplash.class);
        
        // Reorder-to-front brings an existing Asplash in the task forward instead of stacking a
        // new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
        							Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT  
        		                    );
        
        // NotificationMessage carries the text back to onCreate, where a non-empty value skips the
        // early finish.
        notificationIntent.putExtra("fromNotification", true);
        notificationIntent.putExtra("NotificationMessage", message);
        
        // The per-message request code idx keeps pending intents apart, since intents differing
        // only in extras would otherwise match the same pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, idx, notificationIntent, 0);

        // The custom layout shows the launcher icon and the message text instead of the default
        // notification content.
        RemoteViews contentView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.custom_notification);
        contentView.setImageViewResource(R.id.notification_image, R.drawable.ic_launcher);
        contentView.setTextViewText(R.id.notification_text, message);
        notification.contentView = contentView;        
        notification.contentIntent = pendingIntent;
        // The Settings switch; on when never set.
        if (AppUtils.getPreferenceBoolean("NotificationSound", context)) {
            notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify);
        }
        // Posting under idx lets a cancel with the same id remove this notification.
        notificationManager.notify(idx, notification);
    }
	
}
