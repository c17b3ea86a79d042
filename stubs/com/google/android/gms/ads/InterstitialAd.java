/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: there is no ad
 * network, so no ad ever loads. Only the members that the app calls or overrides are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Never true here, unlike the SDK once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
