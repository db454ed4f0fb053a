/*
 * Fills the track chooser off the main thread. A progress dialog is shown first,
 * Aaudio_track.populateTrackNamesFrom runs in the background, and bindAdapterFrom attaches the
 * list before the dialog is hidden. Exceptions are printed at each stage.
 */
package unnamed;

import android.os.AsyncTask;

import com.brabelor.cheermeup.Aaudio_track;

public class AudioTrackLoadTask extends AsyncTask<String, Void, Void> {


    final Aaudio_track activity;

    public AudioTrackLoadTask(Aaudio_track activity) {

        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

        try {
            super.onPreExecute();

            try {
                activity.appUtils.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Void doInBackground(String... params) {

        try {
            Aaudio_track.populateTrackNamesFrom(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);
        try {
            Aaudio_track.bindAdapterFrom(activity);
            // Sits after the binding in the same try, so the dialog is hidden only if binding
            // completes.
            activity.appUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
