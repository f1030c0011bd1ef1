package com.daldelia.tvremotesonylgpon.dns.utils;

import android.content.Context;

/**
 * Small values of the DNS screens kept in their own preferences file.
 */
public class SP_RATE {
    private static final String PREFERENCES = "SP_RATE";

    public static void put_string_value_in_sp(Context context, String key, String value) {
        // apply() saves in the background; a read made right after already sees the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
