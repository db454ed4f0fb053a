/*
 * Reloads the archive list off the main thread. onPreExecute shows the activity's progress dialog,
 * doInBackground calls AArchive.reloadArchives, and onPostExecute displays the list and then hides
 * the dialog. Exceptions are printed in each step, so a failed reload still reaches onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

import com.brabelor.cheermeup.AArchive;

public class ArchiveLoadTask extends AsyncTask<String, Void, Void> {

    final AArchive activity;

    public ArchiveLoadTask(AArchive activity) {

        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

        try {
            super.onPreExecute();

            try {
                activity.dialogHelper.showProgressDialog();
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
            // Runs on a worker thread, so whatever it calls must not touch views.
            AArchive.reloadArchives(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);
        try {
            // The list is shown before the dialog is hidden.
            activity.showArchives();
            activity.dialogHelper.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
