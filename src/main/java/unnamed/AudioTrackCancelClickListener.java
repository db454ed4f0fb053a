/*
 * Closes the track chooser without saving, returning result code 6 with an empty intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabelor.cheermeup.Aaudio_track;

public class AudioTrackCancelClickListener implements View.OnClickListener {

    final Aaudio_track activity;

    public AudioTrackCancelClickListener(Aaudio_track activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();
        activity.setResult(6, intent);
        activity.finish();
    }
}
