/*
 * Saves the picked track and closes the chooser with result code 6. When a name is set, its
 * resource id and name are committed under AudioTrack and AudioName, and AudioTrackAdapter reads
 * the name for its blue highlight.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.brabelor.cheermeup.Aaudio_track;

public class AudioTrackOkClickListener implements View.OnClickListener {

    final Aaudio_track activity;

    public AudioTrackOkClickListener(Aaudio_track activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        AnalyticsTracker.getInstance(activity).trackEvent(
                "Aaudio_track Activity", "Aaudio_track View",
                "OK Clicked - ", null);
        // An empty name leaves the stored track unchanged; a null one throws.
        if (!activity.selectedTrack.equals("")) {
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(activity).edit();

            editor.putInt("AudioTrack", activity.selectedResId);
            editor.putString("AudioName", activity.selectedTrack);
            editor.commit();
        }
        Intent intent = new Intent();
        activity.setResult(6, intent);
        activity.finish();
    }
}
