package com.daldelia.tvremotesonylgpon.ads;

import android.app.Activity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them: each call tries the high unit, then the normal
 * unit if that fails, and keeps what loads. A unit of "11" is off.
 */
public class AdsPreloadUtils {
    /** The preloaded interstitial, shown and cleared by AdsLoadUtil. */
    public static InterstitialAd interstitialAdmob;

    /**
     * Package-visible so that AdsNativeSmallUtils can read nativeAd, clear it and check
     * nativeLoading.
     */
    final Activity activity;
    NativeAd nativeAd;
    boolean nativeLoading;
    private NativeLoaded nativeWaiter;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadInterstitialDouble(String high, String normal) {
        // Nothing is loaded while an interstitial is still held. The normal unit is tried only
        // when the high unit is off or fails.
        if (interstitialAdmob == null) {
            loadInterstitial(high, () -> loadInterstitial(normal, null));
        }
    }

    /**
     * The big and small variants preload the same way, into the same single nativeAd slot.
     */
    public void callPreloadBigNativeDouble(String high, String normal) {
        preloadNative(high, normal);
    }

    public void callPreloadSmallNativeDouble(String high, String normal) {
        preloadNative(high, normal);
    }

    private void loadInterstitial(String unit, Runnable onFail) {
        // An off unit counts as a failure, so the fallback unit still gets its turn.
        if (unit.equalsIgnoreCase("11")) {
            if (onFail != null) {
                onFail.run();
            }
            return;
        }
        InterstitialAd.load(activity, unit, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAdmob = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (onFail != null) {
                    onFail.run();
                }
            }
        });
    }

    private void preloadNative(String high, String normal) {
        // Set before the load starts, so whenNativeLoaded called meanwhile waits instead of
        // getting a null ad. The waiter is called once and then cleared.
        nativeLoading = true;
        loadNativeDouble(high, normal, ad -> {
            nativeAd = ad;
            nativeLoading = false;
            if (nativeWaiter != null) {
                nativeWaiter.onLoaded(ad);
                nativeWaiter = null;
            }
        });
    }

    /** Hands the waiter the preloaded native ad (null when none loaded), now or when it arrives. */
    void whenNativeLoaded(NativeLoaded waiter) {
        if (nativeLoading) {
            // Only one waiter is kept; a second call while loading replaces the first, which is
            // never called.
            nativeWaiter = waiter;
        } else {
            waiter.onLoaded(nativeAd);
        }
    }

    /** Loads a native ad from the high unit, else the normal one; the result is null when neither fills. */
    void loadNativeDouble(String high, String normal, NativeLoaded result) {
        loadNative(high, ad -> {
            if (ad != null) {
                result.onLoaded(ad);
            } else {
                loadNative(normal, result);
            }
        });
    }

    private void loadNative(String unit, NativeLoaded result) {
        // An off unit is a non-fill and is reported at once, on the calling thread.
        if (unit.equalsIgnoreCase("11")) {
            result.onLoaded(null);
            return;
        }
        // A one-element array lets the forNativeAd lambda hand its ad to the listener.
        NativeAd[] loaded = new NativeAd[1];
        new AdLoader.Builder(activity, unit)
                .forNativeAd(ad -> loaded[0] = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        result.onLoaded(loaded[0]);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        result.onLoaded(null);
                    }
                })
                .build()
                .loadAd(ConsentSDK.getAdRequest(activity));
    }

    interface NativeLoaded {
        void onLoaded(NativeAd ad);
    }
}
