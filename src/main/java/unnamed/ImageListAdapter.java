/*
 * Shows one row per category, pairing the label at each position with the image resource at the
 * same index of the images array. Rows are reused through an ImageListViewHolder in the view tag,
 * and labels use the shared Abase.typeface.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelor.cheermeup.Abase;
import com.brabelor.cheermeup.R;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {

	LayoutInflater inflater;

	private Context context;
	ImageListViewHolder holder;
	ArrayList<String> categories;
	Integer[] images;

	public ImageListAdapter(Context context, ArrayList<String> categoryList,
			Integer[] imageList) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		categories = categoryList;
		images = imageList;
	}

	@Override
	public int getCount() {

		// The count comes from categories alone, so images needs at least as many entries. A
		// shorter array throws in getView, the exception is printed, and the row keeps what it
		// last showed.
		return categories.size();
	}

	@Override
	public Object getItem(int imagePosition) {
		return imagePosition;
	}

	@Override
	public long getItemId(int imagePosition) {
		return imagePosition;
	}

	@Override
	public View getView(int imagePosition, View view, ViewGroup parent) {

		if (view == null) {
			view = inflater.inflate(R.layout.listview_item, parent, false);

			holder = new ImageListViewHolder();

			holder.imageView = (ImageView) view.findViewById(R.id.ximgvwcat);

			holder.labelView = (TextView) view.findViewById(R.id.xtxtvwcat);

			view.setTag(holder);

		} else {
			holder = (ImageListViewHolder) view.getTag();
		}
		try {

			String cat = categories.get(imagePosition);
			holder.imageView.setImageResource(images[imagePosition]);
			holder.labelView.setText(cat);
			holder.labelView.setTypeface(Abase.typeface);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

}
