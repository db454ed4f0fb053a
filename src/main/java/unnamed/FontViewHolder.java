/*
 * Caches the name view of a reused font row for getView.
 */
package unnamed;

import android.widget.TextView;

class FontViewHolder {
	
	TextView nameView;

}
