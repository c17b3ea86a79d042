/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: there is no ad
 * network, so no ad ever loads. Only the members that the app calls or overrides are here.
 */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** The code of a request that no ad answered. */
    private static final int ERROR_CODE_NO_FILL = 3;
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** No ad network answers, so the listener hears on the main thread that the load failed. */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        final RewardedVideoAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    /**
     * Always false here, unlike the SDK after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
