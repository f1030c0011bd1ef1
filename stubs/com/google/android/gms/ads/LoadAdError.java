package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads: a load failure. Every load of this stand-in ends in one, posted
 * to the main thread as the real SDK does.
 */
public class LoadAdError extends AdError {
    /** The code the real SDK uses when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Posts the stand-in's answer to every load, "no fill", to the main thread. */
    static void post(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new LoadAdError(ERROR_CODE_NO_FILL, "No fill: ads are a stand-in here")));
    }

    interface Callback {
        void onFailed(LoadAdError error);
    }
}
