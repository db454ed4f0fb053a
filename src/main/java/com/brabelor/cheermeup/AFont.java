/*
 * Shows a font picker. It builds a map from display names to asset file names and an ordered list
 * of the names to show, and passes both to FontAdapter. List taps, OK and Cancel are wired to
 * listener classes that receive this activity. Its public fields, selectedFont, fontFiles,
 * fontNames and fontAdapter, are therefore open to those listeners. Unlike the other screens it
 * extends Activity directly, yet it still styles its labels with the static Abase.typeface.
 */
package com.brabelor.cheermeup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FontAdapter;
import unnamed.FontCancelClickListener;
import unnamed.FontItemClickListener;
import unnamed.FontSaveClickListener;

public class AFont extends Activity{
	
	private ListView fontList;
	public FontAdapter fontAdapter;
	public HashMap<String, String> fontFiles = new HashMap<String, String>();
	public ArrayList<String> fontNames = new ArrayList<String>();
	TextView okButton,cancelButton;
	TextView titleText;
	/**
	 * Starts as an empty string until something outside this class assigns a choice.
	 */
	public String selectedFont = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aaudio_track);
		// populateFonts must run before initAdapter, because the adapter is built from these two
		// collections.
		populateFonts();
		initViews();
		initAdapter();
	}

	private void populateFonts() {		
		
		fontFiles.put("Allura", "Allura-Regular.ttf");
		fontFiles.put("AMAZR", "AMAZR.TTF");
		fontFiles.put("ChopinScript", "ChopinScript.ttf");
		fontFiles.put("Eutemia", "Eutemia.ttf");
		fontFiles.put("Mangal", "Mangal Regular.ttf");
		fontFiles.put("Mf Kind & Witty", "Mf Kind & Witty.ttf");
		fontFiles.put("MonsieurLaDoulaise", "MonsieurLaDoulaise-Regular.ttf");
		fontFiles.put("OilBats", "OilBats.ttf");
		fontFiles.put("Precious", "Precious.ttf");
		
		// Only names added to fontNames are listed, in this insertion order, so a map entry with
		// no matching name, such as MonsieurLaDoulaise, is not offered; Mangal comes first and its
		// file matches the default font name read from preferences.
		fontNames.add("Mangal");
		fontNames.add("Allura");
		fontNames.add("AMAZR");
		fontNames.add("ChopinScript");
		fontNames.add("Eutemia");
		fontNames.add("Mf Kind & Witty");
		fontNames.add("OilBats");
		fontNames.add("Precious");
	}

	private void initViews() {
		okButton = (TextView) findViewById(R.id.imageViewok);
		cancelButton =(TextView)findViewById(R.id.imageViewcancle);
		fontList = (ListView) findViewById(R.id.listViewaudiotrack);
		titleText = (TextView) findViewById(R.id.texttitle);
		titleText.setText("Select Default Font");
		titleText.setTypeface(Abase.typeface);
		okButton.setTypeface(Abase.typeface);
		cancelButton.setTypeface(Abase.typeface);
		// The three listeners get this activity so they can reach its public fields.
		fontList.setOnItemClickListener(new FontItemClickListener(this));
		okButton.setOnClickListener(new FontSaveClickListener(this));
		cancelButton.setOnClickListener(new FontCancelClickListener(this));
	}
	
	private void initAdapter() {
		fontAdapter = new FontAdapter(AFont.this, fontFiles, fontNames);
		fontList.setAdapter(fontAdapter);
	}

}
