// Stand-in for the AppLovin MAX ad SDK, which is not served here: a full-screen ad with no ad to
// give, so it never becomes ready.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
