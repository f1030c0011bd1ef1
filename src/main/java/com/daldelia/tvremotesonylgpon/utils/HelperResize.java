package com.daldelia.tvremotesonylgpon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales sizes given against a 1080 x 1920 design to the screen, and tells whether a network is
 * connected.
 */
public class HelperResize {
    /** Debounce window in milliseconds for repeated taps. */
    public static final int CLICK_DEBOUNCE_MS = 1000;
    /**
     * Both are 0 until getHeightAndWidth runs; until then every scaled size and margin comes out
     * 0.
     */
    public static int width;
    public static int height;

    public static void getHeightAndWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * Gives the view the design size w x h scaled to the screen width; when sameRatio is false the
     * height is scaled against the 1920 design height instead.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view not yet attached may have no params, so it gets fresh ones.
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = scale(w);
        // On a 720 x 1600 screen w 540 becomes 360, and h 960 becomes 640 with sameRatio or 800
        // against the 1920 height.
        params.height = sameRatio ? scale(h) : height * h / 1920;
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        // Margins need MarginLayoutParams; any other view is left unchanged.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(scale(left), scale(top), scale(right), scale(bottom));
        view.setLayoutParams(params);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static int scale(int designPixels) {
        // Multiplying before dividing keeps the integer result exact, so 1080 gives the full
        // width.
        return width * designPixels / 1080;
    }
}
