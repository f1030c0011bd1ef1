package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the callback of a full-screen ad load.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Used by the stand-in's load methods: answers "no fill" on the main thread. */
    public static void failLater(AdLoadCallback<?> callback) {
        LoadAdError.post(callback::onAdFailedToLoad);
    }
}
