/*
 * Ad listener whose a() callback asks the stored Main2Activity to show its interstitial ad.
 */
package com.evsaro.rcbeamfree;

import com.google.android.gms.ads.AdListener;

class AdDismissedListener extends AdListener {
	final Main2Activity activity;

    AdDismissedListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showInterstitialAd();
    }
}
