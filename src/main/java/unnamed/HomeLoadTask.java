/*
 * Loads the home screen's quotes in the background and can archive them. With useLocalStore the
 * feed comes from loadOfflineArticles, otherwise from loadArticlesFromInternal, both given the
 * activity's xmlUrl and jsonAssetName. The feed's archive list then replaces activity.quotes. On
 * the main thread, archiveQuotes saves each quote whose id is not yet stored, then the list is
 * sorted with the highest id first. The progress dialog shown in onPreExecute is hidden in a
 * finally block.
 */
package unnamed;

import android.os.AsyncTask;

import com.brabelor.cheermeup.AHome;

import java.util.Collections;

public class HomeLoadTask extends AsyncTask<String, Void, Void> {

    final AHome activity;
    boolean useLocalStore = false;
    boolean archiveQuotes = false;

    public HomeLoadTask(AHome activity, boolean useLocalStore,
                        boolean archiveQuotes) {
        this.activity = activity;
        this.useLocalStore = useLocalStore;
        this.archiveQuotes = archiveQuotes;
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
            // A fresh repository and an empty feed are set before loading, so a failed load leaves
            // an empty feed and the previous quotes list.
            activity.articleRepository = new ArticleRepository(activity, "CheerMeUp");
            activity.quoteFeed = new ArticleFeed();
            try {
                if (useLocalStore) {
                    activity.quoteFeed = activity.articleRepository
                            .loadOfflineArticles(activity.xmlUrl, activity.jsonAssetName);
                    activity.quotes = activity.quoteFeed.getArchives();
                } else {
                    activity.quoteFeed = activity.articleRepository
                            .loadArticlesFromInternal(activity.xmlUrl, activity.jsonAssetName);
                    activity.quotes = activity.quoteFeed.getArchives();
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

            if (archiveQuotes) {
                ArchiveLoader archiveLoader = new ArchiveLoader(activity);
                for (int i = 0; i < activity.quotes.size(); i++) {
                    String getQuotes = activity.quotes.get(i).getQuote();
                    String getCategories = activity.quotes.get(i).getCategory();
                    String getIds = activity.quotes.get(i).getId();

                    // hasEntry skips ids already stored, so repeated runs add no duplicates; the
                    // id must be numeric for parseInt.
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
            activity.appUtils.hideProgressDialog();
        }

    }

}
