/*
 * Drives an AdMob InterstitialAd from its own ad events. With showOnLoad, it shows the ad as soon
 * as it loads; with reloadOnClose, it requests a fresh ad after each close. With both flags set,
 * each close leads to a new load and then another show.
 */
package app.remote.firebase;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialAdListener extends AdListener {

    public final InterstitialAd interstitialAd;
    public final boolean showOnLoad;
    public final boolean reloadOnClose;

    public InterstitialAdListener(InterstitialAd interstitialAd, boolean showOnLoad, boolean reloadOnClose) {
        this.interstitialAd = interstitialAd;
        this.showOnLoad = showOnLoad;
        this.reloadOnClose = reloadOnClose;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (reloadOnClose) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdLoaded() {
        if (showOnLoad) {
            this.interstitialAd.show();
        }
    }

}
