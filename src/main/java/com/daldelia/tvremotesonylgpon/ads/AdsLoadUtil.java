/*
 * Shows a full-screen AdMob interstitial before letting the caller move on, and reports the
 * outcome through FullscreenAds. nextActivity is called after an ad is dismissed; every branch
 * that ends with no ad shown calls loadToFail. callAdMobAds first uses the ad held in
 * AdsPreloadUtils.interstitialAdmob; if there is none, it loads one on the spot behind a
 * non-cancelable progress dialog. callAdMobAdsSplash always loads a new ad. After an ad is
 * dismissed, both methods ask AdsPreloadUtils to preload the next one with AdsVariable's two
 * preload ids. MyApplication.needToShow is true from just before show until the ad is dismissed or
 * fails.
 */
package com.daldelia.tvremotesonylgpon.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;

public class AdsLoadUtil {
    Context context;
    /**
     * There is one dialog per AdsLoadUtil instance, and only callAdMobAds shows or dismisses it.
     */
    ProgressDialog progressDialog;

    public AdsLoadUtil(Context context) {
        this.context = context;
        progressDialog=new ProgressDialog(context);
        // Back presses and outside touches cannot close the dialog, so only the dismiss calls
        // below remove it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.Splash_ads_txt));
    }

    /**
     * The caller supplies both paths. nextActivity is reached only after a shown ad is dismissed.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }

    /**
     * adUnitId is the ad unit id passed to InterstitialAd.load. The value "11", compared ignoring
     * case, turns ads off and goes straight to loadToFail.
     */
    public void callAdMobAds(String adUnitId, Activity activity, FullscreenAds intrfc) {
        // When there is no connected network, nothing is loaded or shown and the call ends in
        // loadToFail (the outer else).
        if (isNetworkAvailable()) {
            if (!adUnitId.equalsIgnoreCase("11")) {
                try {
                    // A preloaded ad, when present, takes priority over loading a new one.
                    if (AdsPreloadUtils.interstitialAdmob != null && !adUnitId.equalsIgnoreCase("11")) {
                        // Set before show and cleared again in the dismiss and failure callbacks.
                        MyApplication.needToShow = true;
                        AdsPreloadUtils.interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                MyApplication.needToShow = false;
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                                intrfc.nextActivity();
                                // Refills the preload slot after dismissal, using this activity
                                // and the high and normal preload ids.
                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // interstitialAdmob is not cleared here; it is cleared only once
                                // an ad has actually shown.
                                MyApplication.needToShow = false;
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                                intrfc.loadToFail();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // After this, the next call cannot reuse the ad that was just
                                // shown. It falls back to a new load until the preloader stores
                                // another one.
                                AdsPreloadUtils.interstitialAdmob = null;
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception e){

                                }
                            }
                        });
                        AdsPreloadUtils.interstitialAdmob.show(activity);
                    } else {
                        // A new load happens only when ads_loading_flg equals "1", ignoring case.
                        // Any other value goes straight to loadToFail in the else branch.
                        if (!adUnitId.equalsIgnoreCase("11") &&  AdsVariable.ads_loading_flg.equalsIgnoreCase("1")) {
                            try {
                                // The dialog is shown only on this path, while the new load runs.
                                // Each outcome of the load dismisses it again.
                                if (progressDialog != null && !progressDialog.isShowing()) {
                                    progressDialog.show();
                                }
                            }catch (Exception e){

                            }
                            // InterstitialAd.load is asynchronous. Its callbacks run after
                            // callAdMobAds has returned, so they are outside the surrounding try.
                            InterstitialAd.load(activity, adUnitId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            try {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }catch (Exception e){

                                            }
                                            MyApplication.needToShow = false;
                                            intrfc.loadToFail();
                                        }

                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {
                                            // The callback is attached before show so that
                                            // dismissal and show failures reach the caller.
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    MyApplication.needToShow = false;
                                                    try {
                                                        if (progressDialog != null && progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                    }catch (Exception e){

                                                    }
                                                    intrfc.nextActivity();
                                                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    MyApplication.needToShow = false;
                                                    try {
                                                        if (progressDialog != null && progressDialog.isShowing()) {
                                                            progressDialog.dismiss();
                                                        }
                                                    }catch (Exception e){

                                                    }
                                                    intrfc.loadToFail();
                                                }

                                                // Nothing to clear here, because a freshly loaded ad
                                                // is never stored in interstitialAdmob.
                                                @Override
                                                public void onAdShowedFullScreenContent() {


                                                }
                                            });
                                            // Marked just before show, the same as on the
                                            // preloaded path.
                                            MyApplication.needToShow = true;
                                            interstitialAd.show(activity);
                                            // The dialog is still up on this path, so it is
                                            // dismissed once show has been called.
                                            try {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }catch (Exception e){

                                            }
                                        }
                                    }
                            );
                        } else {
                            // Reached when the flag is not "1". Any dialog is dismissed and the
                            // caller continues through loadToFail.
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }catch (Exception e){

                            }
                            intrfc.loadToFail();
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown directly inside the try, for example by show or by the
                    // load call, dismisses the dialog and reports loadToFail.
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }catch (Exception es){
                        Log.e("TAG", "callAdMobAds: "+es);
                    }
                    Log.e("TAG", "callAdMobAds: "+e);
                    intrfc.loadToFail();
                }
            } else {
                // Reached for the ad unit id "11". The dialog is dismissed and the caller
                // continues through loadToFail.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    Log.e("TAG", "callAdMobAds:1 "+e);
                }
                Log.e("TAG", "callAdMobAds: else   ");
                intrfc.loadToFail();
            }
        } else {
            // Offline branch: no ad work is attempted.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }catch (Exception e){
                Log.e("TAG", "callAdMobAds:1 "+e);
            }

            intrfc.loadToFail();
        }
    }

    /**
     * Splash variant: it never uses the preloaded ad and never shows the progress dialog, and
     * always loads fresh with adUnitId as the unit id.
     */
    public void callAdMobAdsSplash(String adUnitId, Activity activity, FullscreenAds intrfc) {
        // Only two paths lead to nextActivity: a connected network, a unit id other than "11", and
        // a new ad that shows and is then dismissed.
        if (isNetworkAvailable()) {
            if (!adUnitId.equalsIgnoreCase("11")) {
                try {


                    if (!adUnitId.equalsIgnoreCase("11")) {
                        // With no dialog, the caller's screen stays as it is until the
                        // asynchronous load answers.
                        InterstitialAd.load(activity, adUnitId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load clears needToShow and hands control back
                                        // through loadToFail.
                                        MyApplication.needToShow = false;
                                        intrfc.loadToFail();
                                    }

                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                MyApplication.needToShow = false;
                                                intrfc.nextActivity();
                                                // The same preload refill as callAdMobAds, done only
                                                // after a dismissal.
                                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                MyApplication.needToShow = false;
                                                intrfc.loadToFail();
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {


                                            }
                                        });
                                        // needToShow is set only once an ad has loaded, just
                                        // before show.
                                        MyApplication.needToShow = true;
                                        interstitialAd.show(activity);

                                    }
                                }
                        );
                    } else {
                        intrfc.loadToFail();
                    }
                } catch (Exception e) {
                    // Only exceptions thrown directly by the load call land here; callback code
                    // runs later, outside this try.
                    intrfc.loadToFail();
                }
            } else {
                // Reached for the ad unit id "11".
                intrfc.loadToFail();
            }
        } else {
            // Reached when no network is connected.
            intrfc.loadToFail();
        }
    }

    /**
     * Uses the context given to the constructor. Returns true only when there is an active network
     * that reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // offline.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
