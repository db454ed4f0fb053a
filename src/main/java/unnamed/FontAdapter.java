/*
 * Lists font names, each drawn in its own typeface loaded from assets through the name-to-file
 * map. Colors follow the track list: red for the session pick in Abase.pickedFontName, blue for
 * the saved Font preference (default OilBats), black for the rest. The adapter reuses the audio
 * track row layout and its text view, and it creates a Typeface from assets on every getView call,
 * recycled rows included.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelor.cheermeup.Abase;
import com.brabelor.cheermeup.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FontAdapter extends BaseAdapter {

	LayoutInflater inflater;
	private Context context;
	int selectedPosition = 0;
	FontViewHolder holder;
	ArrayList<String> fontNames;

	/**
	 * Read once in the constructor, like the saved track name in AudioTrackAdapter.
	 */
	String selectedFont;
	HashMap<String, String> fontFileMap;

	public FontAdapter(Context context, HashMap<String, String> fontFiles,
			ArrayList<String> fontNames) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.fontFileMap = fontFiles;
		this.fontNames = fontNames;

		selectedFont = PreferenceManager.getDefaultSharedPreferences(
				this.context).getString("Font", "OilBats");
	}

	@Override
	public int getCount() {

		return fontNames.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		if (view == null) {
			view = inflater.inflate(R.layout.audiotrack_item, parent, false);

			holder = new FontViewHolder();

			holder.nameView = (TextView) view.findViewById(R.id.xtxtvwtrackname);

			view.setTag(holder);

		} else {
			holder = (FontViewHolder) view.getTag();
		}

		try {
			String getFontName = fontNames.get(position);
			Typeface typeFace = Typeface.createFromAsset(context.getAssets(),
					fontFileMap.get(getFontName));
			holder.nameView.setTypeface(typeFace);
			holder.nameView.setText(getFontName);
			// A null pickedFontName throws here after the name and typeface are set, so the row
			// keeps its recycled color.
			if (Abase.pickedFontName.equalsIgnoreCase(getFontName)) {
				holder.nameView.setTextColor(Color.RED);
			} else if (selectedFont.equalsIgnoreCase(getFontName)) {
				holder.nameView.setTextColor(Color.BLUE);
			} else {

				holder.nameView.setTextColor(Color.BLACK);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	@Override
	public boolean areAllItemsEnabled() {

		return true;
	}

}
