package unnamed;

import com.brabelor.cheermeup.Abase;

/**
 * Loads the interstitial ad, until one has been shown in this run of the app.
 */
public class AdRunnable implements Runnable {

    final Abase activity;

    public AdRunnable(Abase activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        // No further ad is loaded once an interstitial has been shown in this run.
        if (!Abase.interstitialShown) {
            activity.loadInterstitialAd();
        }
    }
}
