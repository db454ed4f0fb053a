/*
 * Caches the track name view of a reused row for getView.
 */
package unnamed;

import android.widget.TextView;

class AudioTrackViewHolder {
	
	TextView trackNameView;

}
