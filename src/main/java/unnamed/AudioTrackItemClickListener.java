/*
 * Handles a tap on a track row: it logs analytics, plays the track and records it as the session
 * pick. The name comes from trackNames and the resource from audioResIds at the same position, so
 * both must keep the same order. Setting Abase.pickedTrackName and notifying the adapter turns
 * that row red.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.brabelor.cheermeup.Aaudio_track;
import com.brabelor.cheermeup.Abase;

public class AudioTrackItemClickListener implements AdapterView.OnItemClickListener {

    final Aaudio_track activity;

    public AudioTrackItemClickListener(Aaudio_track activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        AnalyticsTracker.getInstance(activity).trackEvent(
                "Aaudio_track Activity", "Aaudio_track View",
                "Aaudio_track Clicked - ", null);
        Abase.playAudio(Aaudio_track.audioResIds[position]);
        activity.selectedTrack = activity.trackNames.get(position);
        activity.selectedResId = Aaudio_track.audioResIds[position];
        Abase.pickedTrackName = activity.selectedTrack;
        activity.audioAdapter.notifyDataSetChanged();
    }
}
