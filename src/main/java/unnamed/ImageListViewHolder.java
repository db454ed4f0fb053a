/*
 * Caches a category row's image and label views for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ImageListViewHolder {
	ImageView imageView;
	TextView labelView;
}
