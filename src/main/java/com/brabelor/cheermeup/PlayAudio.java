/*
 * Background service that loops one raw audio resource, chosen by the Audio int extra of each
 * start command, releasing any earlier player first so only one plays at a time. onDestroy stops
 * and releases the current player.
 */
package com.brabelor.cheermeup;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class PlayAudio extends Service {

	MediaPlayer player;
	private final static String logTag = null;
	int audioResId = R.raw.birds;
	@Override
	public void onCreate() 
	{
		super.onCreate();
		Log.d(logTag, "Service Started!");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Log.d(logTag, "Media Player started!");
		
		
		try
		{
			// The extra is read as a resource id; with no extra the id 1 goes to
			// MediaPlayer.create.
			int resId = intent.getIntExtra("Audio", 1);
			if (player != null) {
				player.release();
			}
			
			player = MediaPlayer.create(this,resId);
			player.setLooping(true);
			player.start();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		
		// Also reached after a caught exception; a null or non-looping player means playback did
		// not start.
		if (player == null || !player.isLooping()) {
			Log.d(logTag,"Problem in Playing Audio");
		}
		return Service.START_STICKY;
	}
	
	
	public void stopPlayback()
	{
		player.stop();
		player.release();
		
	}
	public void stopAudio()
	{
		player.stop();
		player.release();
		
	}

	@Override
	public void onDestroy() 
	{
		if (player != null) {
			player.stop();
			player.release();
		}
	}

}
