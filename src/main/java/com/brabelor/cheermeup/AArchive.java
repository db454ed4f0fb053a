/*
 * Lists archive items in a ListView. onCreate starts ArchiveLoadTask, and the work is split so
 * that loadArchives fills archiveItems and showArchives later binds them through a new
 * ArchivesAdapter. The static reloadArchives gives outside code access to the private loader.
 * Category picks close the screen with result code 2 and the chosen category, except Home, which
 * just finishes, and Archives, which toggles the menu; back returns code 4.
 */
package com.brabelor.cheermeup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.ArchiveEntry;
import unnamed.ArchiveItem;
import unnamed.ArchiveItemClickListener;
import unnamed.ArchiveLoadTask;
import unnamed.ArchiveLoader;
import unnamed.ArchivesAdapter;
import unnamed.CategoryListener;

public class AArchive extends Abase implements CategoryListener {
	
	ListView archiveList;
	ArchivesAdapter archiveAdapter;
	public AppUtils dialogHelper;
	private TextView headerText;
	
	private ArchiveLoader archiveLoader;
	private ArrayList<ArchiveItem> archiveItems;
	
	ArrayList<ArchiveEntry> entries = new ArrayList<ArchiveEntry>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aarchive);
		this.setCategoryListener(this);
		this.dialogHelper = new AppUtils(this);		
		initViews();
			
        try {
			
			// Loading runs in the background task; the adapter is set later through showArchives
			// once items are ready.
			new ArchiveLoadTask(this).execute(new String[0]);
        	
        } catch (Exception e) {
			e.printStackTrace();
		}
        


	}
	
	/**
	 * Static entry so code outside the class can run the private loadArchives on this activity.
	 */
	public static void reloadArchives(AArchive aArchive) {
		aArchive.loadArchives();
		
	}
	
	/**
	 * Exceptions are logged, leaving archiveItems empty for the adapter.
	 */
	private void loadArchives() {
		
		try{
			archiveLoader = new ArchiveLoader(AArchive.this);
			// Each call builds a fresh ArchiveLoader and replaces archiveItems with whatever
			// getAll returns.
			archiveItems = archiveLoader.getAll();
		} catch(Exception ex){
			ex.printStackTrace();
			archiveItems = new ArrayList<ArchiveItem>();
		}

	}

	private void initViews() {
		archiveList = (ListView) findViewById(R.id.listViewarchive);
		
		headerText = (TextView) findViewById(R.id.xtxtveheader);
		
		headerText.setTypeface(Abase.typeface);
		
	}
	
	/**
	 * Must run after loadArchives has filled archiveItems; until then the adapter receives null.
	 */
	public void showArchives() {
		
		try {
			
			// Each call makes a new adapter, so calling showArchives again after a reload rebinds
			// the list to the current archiveItems.
			archiveAdapter = new ArchivesAdapter(this,archiveItems);
			archiveList.setAdapter(archiveAdapter);
			archiveList.setOnItemClickListener(new ArchiveItemClickListener(this));
			
		} catch(Exception ex){
			ex.printStackTrace();
		}

	
	}

	

	@Override
	public void onBackPressed() {
		this.setResult(4, new Intent());
		finish();
	}

	@Override
	public void onCategorySelected(String categoryName) {
		if(getString(R.string.home).equalsIgnoreCase(categoryName)){
			finish();
		} else if (getString(R.string.archives).equalsIgnoreCase(categoryName)) {
			toggleMenu();
		} else {
			Intent intent = new Intent();
			intent.putExtra("Category", categoryName);
			// Code 2 marks a category change coming from the archive screen; the about screen uses
			// 1 for the same case.
			setResult(2, intent);
			finish();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Tracking starts here and stopScreen in onStop ends it, so each visible period is
		// bracketed by the pair.
		AnalyticsTracker.getInstance(AArchive.this).startScreen("UA-XXXXXXXX-X","Detail Screen");
		
		AnalyticsTracker.getInstance(AArchive.this).trackScreen(" Details Screen");
	}

	@Override
	public void onStop() {
		super.onStop();
		AnalyticsTracker.getInstance(AArchive.this).stopScreen("Home Activity");
	}

}
