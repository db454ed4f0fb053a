/*
 * Feeds ArchiveItem entries into a list, one row per item, showing its quote text and date. Rows
 * are reused through an ArchivesViewHolder kept in each view's tag, and every row uses the shared
 * Abase.typeface. Text size depends on the font file name saved under FontAP. A fixed set of
 * script fonts gets the larger size, and all other fonts get the smaller size plus a line-spacing
 * setting.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelor.cheermeup.Abase;
import com.brabelor.cheermeup.R;

import java.util.ArrayList;

public class ArchivesAdapter extends BaseAdapter {

	LayoutInflater inflater;
	private Context context;
	ArchivesViewHolder holder;
	ArrayList<ArchiveItem> quotes;

	/**
	 * Read once in the constructor, so a font saved later applies only to a newly built adapter.
	 */
	String fontName;

	public ArchivesAdapter(Context context, ArrayList<ArchiveItem> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.quotes = list;
		fontName = PreferenceManager.getDefaultSharedPreferences(this.context)
				.getString("FontAP", "Mangal Regular.ttf");
	}

	@Override
	public int getCount() {

		return quotes.size();
	}

	/**
	 * Returns the position itself, not the ArchiveItem.
	 */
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
			view = inflater.inflate(R.layout.archives_item, parent, false);

			holder = new ArchivesViewHolder();

			holder.dateView = (TextView) view.findViewById(R.id.txtvwdate);
			holder.quoteView = (TextView) view.findViewById(R.id.xtxtvwqotes);

			view.setTag(holder);

		} else {
			holder = (ArchivesViewHolder) view.getTag();
		}

		// An out-of-range position throws here and is printed. The returned row then keeps
		// whatever a recycled view last held.
		try {
			String getQuote = quotes.get(position).getText();
			String getDate = quotes.get(position).getDate();

			holder.quoteView.setText(getQuote);
			holder.dateView.setText(getDate);

			holder.quoteView.setTypeface(Abase.typeface);
			holder.dateView.setTypeface(Abase.typeface);

			// Matches are exact and case-sensitive against the stored file name.
			if ((fontName.equals("AdineKirnberg"))
					|| (fontName.equals("Allura-Regular.ttf"))
					|| (fontName.equals("ChopinScript.ttf"))
					|| (fontName.equals("Eutemia.ttf"))
					|| (fontName.equals("MonsieurLaDoulaise-Regular.ttf"))
					|| (fontName.equals("Precious.ttf"))) {
				holder.quoteView.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						context.getResources().getDimension(
								R.dimen.XXlarge_text));

				holder.dateView.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						context.getResources().getDimension(
								R.dimen.XXlarge_text));
			} else {
				holder.quoteView.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						context.getResources().getDimension(
								R.dimen.Xlarge_text));

				holder.dateView.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						context.getResources().getDimension(
								R.dimen.Xlarge_text));
				// Spacing is reset to 1.0x for the other fonts because recycled rows may still
				// carry the 1.5x setting.
				if (fontName.equals("Mf Kind & Witty.ttf")) {
					holder.quoteView.setLineSpacing(0.0F, 1.5F);
				} else
					holder.quoteView.setLineSpacing(0.0F, 1.0F);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

}
