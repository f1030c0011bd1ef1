/*
 * Fills a frame with a native ad. It prefers the one an AdsPreloadUtils holds or is still loading,
 * and otherwise loads a new one from the high unit, then the normal one. Both paths end in the
 * same callback, which either inflates the ad into the frame and calls nextActivity, or calls
 * loadToFail when no ad came.
 */
package com.daldelia.tvremotesonylgpon.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.daldelia.tvremotesonylgpon.databinding.LayoutNewNativeBinding;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad in a frame: the one preloaded for the screen, else a freshly loaded one.
 */
public class AdsNativeSmallUtils {
    /**
     * Used only for inflating in showNative; callAdMobNativeDouble builds new loaders with the
     * activity passed to it instead.
     */
    private final Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    public interface AdsInterface {
        /** A native ad is shown. */
        void nextActivity();

        /** No native ad loaded. */
        void loadToFail();
    }

    /** The rounded background of the native ad block, in AdsVariable.native_bg_color. */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, and a malformed colour string in AdsVariable makes parseColor
        // throw.
        drawable.setCornerRadius(24f);
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    public void callAdMobNativeDouble(AdsPreloadUtils preloaded, FrameLayout frame, String high, String normal,
                                      Activity activity, AdsInterface adsInterface) {
        // The single completion path for both preloaded and freshly loaded ads.
        AdsPreloadUtils.NativeLoaded show = ad -> {
            if (ad == null) {
                adsInterface.loadToFail();
            } else {
                showNative(ad, frame);
                adsInterface.nextActivity();
            }
        };
        // A preloader that is neither loading nor holding an ad, because its ad was taken or its
        // load failed, is skipped in favour of a fresh load.
        if (preloaded != null && (preloaded.nativeLoading || preloaded.nativeAd != null)) {
            preloaded.whenNativeLoaded(ad -> {
                if (ad != null) {
                    // Clearing the preloaded ad means a second call cannot show the same NativeAd
                    // in another frame; that call loads a fresh ad instead.
                    preloaded.nativeAd = null;
                    show.onLoaded(ad);
                } else {
                    // The preload produced nothing, so a fresh high-then-normal load runs with the
                    // caller's activity.
                    new AdsPreloadUtils(activity).loadNativeDouble(high, normal, show);
                }
            });
        } else {
            new AdsPreloadUtils(activity).loadNativeDouble(high, normal, show);
        }
    }

    private void showNative(NativeAd ad, FrameLayout frame) {
        LayoutNewNativeBinding binding = LayoutNewNativeBinding.inflate(activity.getLayoutInflater());
        binding.adHeadline.setText(ad.getHeadline());
        binding.adHeadline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        binding.adBody.setText(ad.getBody());
        binding.adBody.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        binding.adCallToAction.setText(ad.getCallToAction());
        binding.adCallToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        binding.adView.setHeadlineView(binding.adHeadline);
        binding.adView.setBodyView(binding.adBody);
        binding.adView.setCallToActionView(binding.adCallToAction);
        binding.adView.setNativeAd(ad);
        // Clearing the frame first makes a repeated call replace the previous ad instead of
        // stacking a second one.
        frame.removeAllViews();
        frame.addView(binding.getRoot());
    }
}
