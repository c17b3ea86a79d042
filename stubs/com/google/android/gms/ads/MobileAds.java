/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: there is no ad
 * network, so no ad ever loads. Only the members that the app calls or overrides are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedVideoAd;
    }
}
