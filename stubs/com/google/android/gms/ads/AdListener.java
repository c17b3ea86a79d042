/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: there is no ad
 * network, so no ad ever loads. Only the members that the app calls or overrides are here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
