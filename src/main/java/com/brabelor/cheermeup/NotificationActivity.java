/*
 * Pop-up dialog that pages through archived notification messages and offers ways to share the
 * current one. onCreate loads all ArchiveItems from ArchiveLoader and, only when the launching
 * Intent carries a non-empty NotificationMessage, wires the OK, share and pager listeners, cancels
 * the status-bar notification of each archived item, and opens the pager on the page whose text
 * matches the message. Listener and adapter classes receive this activity and reach its list
 * through the static getNotifications and its share text through buildShareBundle.
 */
package com.brabelor.cheermeup;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.Session;
import com.telrebex.com.SocialBundle;
import com.telrebex.com.SocialNetworkingManager;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.ArchiveItem;
import unnamed.ArchiveLoader;
import unnamed.DialogOkClickListener;
import unnamed.NotificationEmailClickListener;
import unnamed.NotificationFacebookClickListener;
import unnamed.NotificationPageChangeListener;
import unnamed.NotificationPagerAdapter;
import unnamed.NotificationShareMoreClickListener;
import unnamed.NotificationTwitterClickListener;
import unnamed.NotificationWhatsappClickListener;

public class NotificationActivity extends Activity
{
	
	private String message="";
	/**
	 * Filled from notificationDb in onCreate; its order gives the pager positions and the counter
	 * total.
	 */
	private ArrayList<ArchiveItem> notifications;
	private ArchiveLoader notificationDb;
	private AppUtils alertHelper;


	private SocialNetworkingManager socialManager;
	private SocialBundle shareBundle;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_popup_dialog);
		
		// globals initialized
		alertHelper = new AppUtils(this);
		notificationDb = new ArchiveLoader(this);
		notifications = notificationDb.getAll();
		
		
		Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null) 
        {
        	message = extras.getString("NotificationMessage");
        }
		
		
        // A null or empty message skips all setup, leaving the layout without listeners or
        // adapter.
        if(!(message == null || message.equals(""))) 
        {
    		notifications = notificationDb.getAll();
    		
		 	NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	    	
	    	AnalyticsTracker.getInstance(this).trackEvent("Notification Activity", "Push Notification", "Push Notification Opened", null);
		 	
		 	// Stays 0 when no archived text matches, so the pager opens on the first page.
		 	int notificationPosition = 0;
		 	ImageView okButton = (ImageView) findViewById(R.id.dialogButtonOK);
		    final TextView xtxtnotifcounter = (TextView) findViewById(R.id.xtxtnotificationcounter);
		 	
	        okButton.setOnClickListener(new DialogOkClickListener(this));
	        
	        ImageView facebookShare = (ImageView) findViewById(R.id.ximgvwFb);
	        ImageView twitterShare = (ImageView) findViewById(R.id.ximgvwTw);
	        ImageView emailShare = (ImageView) findViewById(R.id.ximgvwMail);
	        ImageView whatsAppShare = (ImageView) findViewById(R.id.ximgvwWh);
	        
	        Button shareMore =(Button) findViewById(R.id.xbtnShareMore);
	        
	        
	        TextView xtxtvwTitle=(TextView) findViewById(R.id.xtxtvwTitle);
	       
	        
	        
	        facebookShare.setOnClickListener(new NotificationFacebookClickListener(this));
	        
	        twitterShare.setOnClickListener(new NotificationTwitterClickListener(this));
	                
	        emailShare.setOnClickListener(new NotificationEmailClickListener(this));
	        
	        whatsAppShare.setOnClickListener(new NotificationWhatsappClickListener(this));
	        
	        shareMore.setOnClickListener(new NotificationShareMoreClickListener(this));
	        
	        ViewPager xnotific = (ViewPager) findViewById(R.id.xnotificationpager);
	        xnotific.setOnPageChangeListener(new NotificationPageChangeListener(this, xtxtnotifcounter));
	        
	        // Compares ignoring case; with several matches the last index wins, and every item's
	        // notification is cancelled whether it matches or not.
	        for(int k = 0; k < (notifications.size()); k++)
	    	{
	    		if(message.equalsIgnoreCase(notifications.get(k).getText()))
	    		{
	    			notificationPosition = k;
	    		}
	    		notificationManager.cancel(notifications.get(k).getId());
	    	}
	        // The adapter is set before setCurrentItem so the chosen position exists when the
	        // pager moves there.
	        xnotific.setAdapter(new NotificationPagerAdapter(this));
		    xnotific.setCurrentItem(notificationPosition);
	    	
		    // The counter is one-based: position 2 in a list of 5 shows "[ 3/5 ]".
		    xtxtnotifcounter.setText("[ "+ (notificationPosition + 1) +"/"+notifications.size()+" ]");
        }
		 	 
	}

	/**
	 * Static accessor taking the activity, so classes outside this one can read the private list.
	 */
	public static ArrayList<ArchiveItem> getNotifications(NotificationActivity activity) {
		return activity.notifications;
	}

	// shows a Toast to alert for no internet.
    public void showNoInternetAlert(){
		// shows alert
		alertHelper.showToast("Internet connection is not available", this);
	}
	
    
    
    /**
     * Builds from the message field that onCreate read from the Intent: the share text is that
     * message, a fixed promotion line with the app name, then the URL from the bitlyURL string
     * resource, which also becomes ulink.
     */
    public SocialBundle buildShareBundle(String PostMessage)
	{
		

	 shareBundle = new SocialBundle();
	 shareBundle.app_name=getString(R.string.app_name);
	 
	 // The caption repeats the app name.
	 shareBundle.caption = shareBundle.app_name;
	 
	 shareBundle.plink = "http://images.example/CheerMeUp/Icon/CheerMEUP.png";
	 
	 String shareUrl= getString(R.string.bitlyURL);

	 shareBundle.PostMessage=message+ ".\nNeed a dose of Happy? Click right here!!.. '"+shareBundle.app_name +"' android app  " + "\n" + shareUrl;
	
	 shareBundle.ulink = shareUrl;
	
	 return shareBundle;
	
	}
    
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// pass the result on to the Facebook session
		 Session.getActiveSession().onActivityResult(this, requestCode,
                 resultCode, data);
	}
	
	@Override
	public void onBackPressed() 
	{
		// Closes the archive database before finishing; with no super call, finish alone leaves
		// the screen.
		notificationDb.close();
		finish();
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();

	AnalyticsTracker.getInstance(this).startScreen("UA-XXXXXXXX-X","Notification Activity" );
	AnalyticsTracker.getInstance(this).trackScreen(" Notification Screen");
	}
	@Override
	protected void onStop() 
	{
		AnalyticsTracker.getInstance(this).stopScreen("Notification Activity");
		
	super.onStop();
	}
	
}
