package com.google.android.gms.ads.rewardedinterstitial;

/**
 * Stand-in for Google Mobile Ads: a rewarded interstitial (only held as a field by the code).
 */
public abstract class RewardedInterstitialAd {
}
