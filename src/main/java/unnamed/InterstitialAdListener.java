package unnamed;

import com.brabelor.cheermeup.Abase;
import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial once it has loaded, once per run of the app.
 */
public class InterstitialAdListener extends AdListener {

    final Abase activity;

    public InterstitialAdListener(Abase activity) {

        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

        if (!Abase.interstitialShown) {
            activity.interstitialAd.show();
            // The flag is set after show, so every later load, here or in AdRunnable, is skipped
            // for the rest of the run.
            Abase.interstitialShown = true;
        }
    }
}
