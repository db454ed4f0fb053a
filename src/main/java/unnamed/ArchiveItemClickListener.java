/*
 * Records the same analytics event whenever any row in the archive list is tapped, whatever its
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.brabelor.cheermeup.AArchive;

public class ArchiveItemClickListener implements AdapterView.OnItemClickListener {


    final AArchive activity;

    public ArchiveItemClickListener(AArchive activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        AnalyticsTracker.getInstance(activity).trackEvent(
                "Archive Activity", "Archive View",
                "Archive Clicked - ", null);
    }
}
