/*
 * Share sheet for a piece of content. onCreate takes a SocialBundle passed as a serializable extra
 * or, when none is passed, builds one from the Title extra, then wires a close listener on the
 * root layout and four share listeners, each given this activity. Those listeners reach the
 * private manager and bundle through the static accessors. shortenUrl posts a long URL to the
 * Google URL shortener over a blocking HTTP call and hands any returned id to AssignTextRunnable
 * on the UI thread.
 */
package com.brabelor.cheermeup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.Session;
import com.telrebex.com.SocialBundle;
import com.telrebex.com.SocialNetworkingManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.AssignTextRunnable;
import unnamed.CloseSharingClickListener;
import unnamed.EmailShareClickListener;
import unnamed.FacebookShareClickListener;
import unnamed.MoreShareClickListener;
import unnamed.WhatsappShareClickListener;

public class SharingActivity extends Activity {
	
	/**
	 * Set from outside through setSocialManager; null until then.
	 */
	private SocialNetworkingManager socialManager;
	private SocialBundle shareBundle;
	private String shareTitle;
	Button shareMoreButton;
	private String shareImage;
	public AppUtils connectionChecker;
	public String noInternetMessage="Internet connecton is not available.";
	/**
	 * Holds the value shortenUrl last set; starts empty.
	 */
	public String shortUrl="";


			
	/**
	 * Static setter taking the activity, so listener classes can store the manager in the private
	 * field.
	 */
	public static void setSocialManager(SharingActivity activity, SocialNetworkingManager socialManager) {
		activity.socialManager = socialManager;
		
	}

	public static SocialNetworkingManager getSocialManager(SharingActivity activity) {
		return activity.socialManager;
	}
	
	public static SocialBundle getShareBundle(SharingActivity activity) {
		return activity.shareBundle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xshareus);

		 connectionChecker = new AppUtils(this);

		// gets the shareBundle passed via intent else builds a new one.
		shareBundle = (SocialBundle) getIntent().getSerializableExtra(
				"SocialBundle");

		if (shareBundle == null) {
			shareTitle = getIntent().getStringExtra("Title");
			shareImage = getIntent().getStringExtra("Image");
			shareBundle = buildShareBundle();
		}

		ImageView facebookShare = (ImageView) findViewById(R.id.ximgvwFb);
		ImageView emailShare = (ImageView) findViewById(R.id.ximgvwMail);
		ImageView whatsAppShare = (ImageView) findViewById(R.id.ximgvwWh);

		TextView xtxtvwsharefb= (TextView) findViewById(R.id.xtxtvwsharefb);
		TextView xtxtvwsharemail=(TextView) findViewById(R.id.xtxtvwsharemail);
		TextView xtxtvwsharewh= (TextView) findViewById(R.id.xtxtvwsharewh);
		
		TextView xtvwitle=(TextView) findViewById(R.id.xtxtvwTitle);
		
		
		
		shareMoreButton = (Button) findViewById(R.id.xbtnShareMore);
		
		
		RelativeLayout xRellayout=(RelativeLayout) findViewById(R.id.xRellayAshare);
		
		
		
		// Taps anywhere on the root layout go to CloseSharingClickListener.
		xRellayout.setOnClickListener(new CloseSharingClickListener(this));

		
		facebookShare.setOnClickListener(new FacebookShareClickListener(this));

		emailShare.setOnClickListener(new EmailShareClickListener(this));

		whatsAppShare.setOnClickListener(new WhatsappShareClickListener(this));

		shareMoreButton.setOnClickListener(new MoreShareClickListener(this));

	}

	/**
	 * Overwrites the field and returns it; PostMessage is the title, a fixed promotion line with
	 * the app name, and the URL from the bitlyURL string resource, which is also the ulink.
	 */
	protected SocialBundle buildShareBundle() {
		shareBundle = new SocialBundle();
		shareBundle.app_name = getString(R.string.app_name);
		shareBundle.caption=shareBundle.app_name;
		
		shareBundle.plink ="http://images.example/CheerMeUp/Icon/CheerMEUP.png";
		
		String shareUrl= getString(R.string.bitlyURL);
		shareBundle.PostMessage= shareTitle + "\nNeed a dose of Happy? Click right here!!.. '"+shareBundle.app_name +"' android app \n" + shareUrl ;
		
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
	protected void onStart()
	{
 		super.onStart();
 		AnalyticsTracker.getInstance(this).startScreen("UA-XXXXXXXX-X", "Sharing Activity");
		AnalyticsTracker.getInstance(this).trackScreen(" Sharing Screen");
	}

 	@Override
	protected void onStop()
	{
 		AnalyticsTracker.getInstance(this).stopScreen("Sharing Activity");
 		super.onStop();
    }
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		
				   
	}
	
	
	/**
	 * Runs the request on the calling thread and blocks until it ends or times out, so call it
	 * from a worker thread; cntx must be an Activity, as it is cast to post the result to the UI
	 * thread.
	 */
	public String shortenUrl(final String surceUrl, final Context cntx)
	{	
		try 
        {
			
        					// Defaults the result to the input, so any failure or non-200 reply
        					// returns the long URL unchanged.
        					shortUrl = surceUrl;
        	            
        	            // Connections wait at most 5 seconds to open, and reads at most 10 seconds
        	            // for data.
        	            int timeOut = 5 * 1000;
        	    		BasicHttpParams httpParams = new BasicHttpParams();
        	    		HttpConnectionParams.setConnectionTimeout(httpParams, timeOut);
        	    		HttpConnectionParams.setSoTimeout(httpParams, 10 * 1000);

        	    		HttpClient httpclient = new DefaultHttpClient(httpParams);
        	    		HttpPost httppost = new HttpPost("https://www.googleapis.com/urlshortener/v1/url");

        	    		httppost.setHeader("Content-type", "application/json");
        	    		httppost.setHeader("Accept", "application/json");
        	    		
        	    		JSONObject jsonObject = new JSONObject();
        	    		// The request body is a JSON object with the single key longUrl, sent as
        	    		// UTF-8.
        	    		jsonObject.put("longUrl", surceUrl);
        	    		
        	    		StringEntity strEntity = new StringEntity(jsonObject.toString(),"UTF-8");
        	    		
        	    		httppost.setEntity(strEntity);

        	    		
        	    		HttpResponse response = httpclient.execute(httppost);
        	    		
        	    		
        	    		// Only status 200 is read; any other status leaves shortUrl at its
        	    		// default.
        	    		if (response.getStatusLine().getStatusCode() == 200) {
        					ByteArrayOutputStream out = new ByteArrayOutputStream();
        					HttpEntity httpEntity = response.getEntity();
        					
        					httpEntity.writeTo(out);
        					out.close();
        					JSONObject bitlyResponse = new JSONObject(out.toString());
        					
        					// getString throws JSONException when id is missing, so that case goes
        					// to the catch below and nothing is posted.
        					String idVal = bitlyResponse.getString("id");
        					
        					
        					if(bitlyResponse.has("id"))
        					{

        						((Activity) cntx).runOnUiThread(new AssignTextRunnable(this,idVal));
        		            
        					}
        		            
        				}   
            
        }
        catch (final UnsupportedEncodingException e)
        {
            e.printStackTrace();
           
        }
        catch (ClientProtocolException e) {
			e.printStackTrace();
		}
        catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return shortUrl;
	}

}
