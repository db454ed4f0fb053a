/*
 * Shows an about screen built on the shared base activity. It loads an HTML-formatted string into
 * a text view and applies the base class's shared typeface to the labels. It then sizes the text
 * by the font file name saved in default preferences. showRedirectDialog lets code outside the
 * class build a yes/no dialog whose buttons are handled by separate listener classes.
 * Category-menu choices either close the screen, toggle the menu, or close it with result code 1
 * and the chosen category, while back closes with result code 4.
 */
package com.brabelor.cheermeup;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AboutUsLogoClickListener;
import unnamed.AnalyticsTracker;
import unnamed.CategoryListener;
import unnamed.DismissDialogListener;
import unnamed.CompanySiteClickListener;

public class AAbout_Us extends Abase implements CategoryListener {

	public AlertDialog.Builder redirectDialog;
	TextView headerText;
	TextView aboutText;
	TextView brabelorLabel;
	
	ImageView logoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aabout__us);
		// Registers this activity so the base class routes menu category picks to
		// onCategorySelected.
		this.setCategoryListener(this);
		initViews();
	}

	private void initViews() {
		
		
		headerText = (TextView) findViewById(R.id.xtxtveheader);
		aboutText = (TextView) findViewById(R.id.xtxtvwAboutusBrabelor);		
		logoView = (ImageView) findViewById(R.id.ximgvwwinjitlogo);
		
		brabelorLabel = (TextView) findViewById(R.id.xtxtvwj);
		
		// Html.fromHtml renders the markup inside the string resource instead of showing the tags
		// as literal text.
		aboutText.setText(Html.fromHtml(getResources().getString(R.string.brabelorAbout)));
		
		// These three views take the shared typeface as it stands now; applyFontSettings runs
		// afterwards, so a typeface it loads reaches only views styled later.
		aboutText.setTypeface(Abase.typeface);
		headerText.setTypeface(Abase.typeface);
		brabelorLabel.setTypeface(Abase.typeface);
		
		logoView.setOnClickListener(new AboutUsLogoClickListener(this));
		
		applyFontSettings();
	}

	public static void showRedirectDialog(AAbout_Us aAbout_Us,int flag) {
		aAbout_Us.buildRedirectDialog(flag);
	}

	private void buildRedirectDialog(int flag) {

		// Only configures the builder kept in redirectDialog; nothing here shows it, so showing is
		// left to whoever calls this.
		redirectDialog = new AlertDialog.Builder(this);
		redirectDialog
				.setTitle(getResources().getString(R.string.app_name));
		redirectDialog.setMessage("Redirecting to appmaker.example\n"+"Do you want to continue?");
		redirectDialog.setPositiveButton("Yes", new CompanySiteClickListener(this));
		redirectDialog.setNegativeButton("No", new DismissDialogListener(this));

	}

	private void applyFontSettings() {

		try {

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			// When no font was saved, this falls back to "Mangal Regular.ttf"; the same name
			// serves as the asset path and picks the text size below.
			String fName = preferences.getString("FontAP", "Mangal Regular.ttf");

			typeface = Typeface.createFromAsset(getAssets(), fName);

			// Script fonts in this list get the larger XXlarge_text size and every other name gets
			// Xlarge_text; for example "Precious.ttf" takes this branch while "AMAZR.TTF" takes
			// the else.
			if (fName.equals("AdineKirnberg")
					|| fName.equals("Allura-Regular.ttf")
					|| fName.equals("ChopinScript.ttf")
					|| fName.equals("Eutemia.ttf")
					|| fName.equals("MonsieurLaDoulaise-Regular.ttf")
					|| fName.equals("Precious.ttf")) {

				// getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid
				// scaling the value a second time.
				headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.XXlarge_text));
				aboutText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.XXlarge_text));

				aboutText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.XXlarge_text));

			} else {
				headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.Xlarge_text));
				aboutText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						getResources().getDimension(R.dimen.Xlarge_text));

				aboutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Xlarge_text));

				// Only this font gets 1.5x line spacing; every other font is set back to 1.0
				// explicitly rather than keeping whatever spacing the view had.
				if (fName.equals("Mf Kind & Witty.ttf")) {
					aboutText.setLineSpacing(0.0f, 1.5f);
				} else {
					aboutText.setLineSpacing(0.0f, 1.0f);
				}
			}

		} catch (Exception e) {
			// createFromAsset throws when the asset cannot be loaded; that skips the typeface
			// change and all size settings, leaving the layout defaults.
			e.printStackTrace();
		}
	}
	

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsTracker.getInstance(this).startScreen("UA-XXXXXXXX-X", "About Us");
		
		AnalyticsTracker.getInstance(this).trackScreen("About us");
	}

	@Override
	public void onStop() {
		super.onStop();
		AnalyticsTracker.getInstance(this).stopScreen("Home Activity");
	}

	@Override
	public void onBackPressed() {
		// Result code 4 with an empty intent tells the calling activity this was a plain back
		// exit, distinct from code 1 for a category change.
		this.setResult(4, new Intent());
		finish();
	}

	@Override
	public void onCategorySelected(String categoryName) {
		
		// Names are matched case-insensitively against localized string resources; Home finishes
		// without setting a result here.
		if(getString(R.string.home).equalsIgnoreCase(categoryName)){
			finish();
		} else if(getString(R.string.about__us).equalsIgnoreCase(categoryName)){
			// Picking the screen already shown just closes the menu.
			toggleMenu();
		}else{
			Intent intent = new Intent();
			intent.putExtra("Category", categoryName);
			// The caller receives code 1 plus the category name under the "Category" extra.
			setResult(1, intent);
			finish();
		}
	}

}
