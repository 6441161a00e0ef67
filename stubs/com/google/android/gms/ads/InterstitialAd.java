// Stand-in for Google Mobile Ads: an interstitial whose load fills at once and whose show opens and closes it.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        // This is synchronous here, whereas the real SDK loads asynchronously.
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
