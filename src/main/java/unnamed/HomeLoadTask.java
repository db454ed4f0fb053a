package unnamed;

import android.os.AsyncTask;

import com.brabelor.cheermeup.AHome;

import java.util.Collections;

/**
 * Loads articles from local storage or internal storage, optionally archives the new ones, then
 * sorts them newest id first.
 */
public class HomeLoadTask extends AsyncTask<String, Void, Void> {

    final AHome activity;
    boolean useLocalStore = false;
    boolean removeDuplicates = false;

    public HomeLoadTask(AHome activity, boolean isLocalstore,
                        boolean removeDuplicates) {
        this.activity = activity;
        this.useLocalStore = isLocalstore;
        this.removeDuplicates = removeDuplicates;
    }

    @Override
    protected void onPreExecute() {

        try {
            super.onPreExecute();

            try {
                activity.adHelper.showProgressDialog();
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
            // A fresh repository and feed are built on every run.
            activity.versionChecker = new ArticleRepository(activity, "CheerMeUp");
            activity.quoteLoader = new ArticleFeed();
            try {
                if (useLocalStore) {
                    activity.quoteLoader = activity.versionChecker
                            .loadOfflineArticles(activity.xmlUrl, activity.jsonAssetName);
                    activity.quotes = activity.quoteLoader.getArchives();
                } else {
                    activity.quoteLoader = activity.versionChecker
                            .loadArticlesFromInternal(activity.xmlUrl, activity.jsonAssetName);
                    activity.quotes = activity.quoteLoader.getArchives();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);
        try {

            // Only ids not already archived are added, so repeated runs store no duplicates.
            if (removeDuplicates) {
                ArchiveLoader archiveLoader = new ArchiveLoader(activity);
                for (int i = 0; i < activity.quotes.size(); i++) {
                    String getQuotes = activity.quotes.get(i).getQuote();
                    String getCategories = activity.quotes.get(i).getCategory();
                    String getIds = activity.quotes.get(i).getId();

                    if (!archiveLoader.hasEntry(getIds)) {
                        archiveLoader.save(getQuotes, getCategories, Integer.parseInt(getIds));
                    }
                }
            }

            // Sorts the shared list in place; a null list or a non-numeric id throws, and the
            // dialog is closed either way.
            Collections.sort(activity.quotes, new IdDescendingComparator());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.adHelper.hideProgressDialog();
        }

    }

}
