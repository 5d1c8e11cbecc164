package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for an interstitial ad: it fetches nothing. A request reports a loaded ad to the
 * listener, and show() only records that the ad was shown.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads synchronously here, unlike the real ad's asynchronous load.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }
}
