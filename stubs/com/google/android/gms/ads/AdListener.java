package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: listener of banner and native ad loads.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
