/*
 * Caches the two text views of an archive row so getView can skip the lookups.
 */
package unnamed;

import android.widget.TextView;

class ArchivesViewHolder {
	
	TextView quoteView,dateView;

}
