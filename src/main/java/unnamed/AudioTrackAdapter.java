/*
 * Lists audio track names in reusable rows and colors each name by state. The track picked in the
 * current session (Abase.pickedTrackName) shows red, the saved track blue, and all others black.
 * The saved name is read once at construction from the AudioName preference, defaulting to Chimes.
 * AudioTrackItemClickListener changes the pick and calls notifyDataSetChanged so the rows recolor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelor.cheermeup.Abase;
import com.brabelor.cheermeup.R;

import java.util.ArrayList;

public class AudioTrackAdapter extends BaseAdapter {

	LayoutInflater inflater;
	private Context context;
	int selectedPosition = 0;
	AudioTrackViewHolder holder;
	ArrayList<String> tracks;

	/**
	 * Fixed at construction; a save made while this adapter exists does not change it.
	 */
	String selectedName;

	public AudioTrackAdapter(Context context, ArrayList<String> trackNames) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.tracks = trackNames;

		selectedName = PreferenceManager.getDefaultSharedPreferences(
				this.context).getString("AudioName", "Chimes");

	}

	@Override
	public int getCount() {

		return tracks.size();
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

			holder = new AudioTrackViewHolder();

			holder.trackNameView = (TextView) view
					.findViewById(R.id.xtxtvwtrackname);

			view.setTag(holder);

		} else {
			holder = (AudioTrackViewHolder) view.getTag();
		}

		try {
			String getTrackName = tracks.get(position);
			holder.trackNameView.setText(getTrackName);
			holder.trackNameView.setTypeface(Abase.typeface);
			
			
			// The current session's pick wins over the saved name. A null Abase.pickedTrackName
			// throws here and leaves the row uncolored.
			if (Abase.pickedTrackName.equalsIgnoreCase(getTrackName)) {
				holder.trackNameView.setTextColor(Color.RED);
			} else if (selectedName.equalsIgnoreCase(getTrackName)) {
				holder.trackNameView.setTextColor(Color.BLUE);
			} else {
				holder.trackNameView.setTextColor(Color.BLACK);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	/**
	 * Reports every row as enabled, so each one can be clicked.
	 */
	@Override
	public boolean areAllItemsEnabled() {

		return true;
	}

}
