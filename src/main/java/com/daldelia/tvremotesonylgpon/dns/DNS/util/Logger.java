package com.daldelia.tvremotesonylgpon.dns.DNS.util;

import android.util.Log;

/**
 * Writes the DNS part's errors to the log.
 */
public class Logger {
    private static final String TAG = "DNS";

    public static void logException(Throwable e) {
        // One error-level entry per exception, including its stack trace and causes.
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
