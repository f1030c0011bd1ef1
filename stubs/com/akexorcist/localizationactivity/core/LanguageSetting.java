package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Replacement for the localization library's language store (com.akexorcist:localization, not
 * served here): the chosen language is kept in the app's preferences; the default language answers
 * until one is chosen. A language is kept as Locale writes it, so Indonesian is "in" as on Android
 * (on Java 17 that needs java.locale.useOldISOCodes=true, which the test runs set; without it Locale
 * writes "id", and the app's marking of the Indonesian button, which looks for "in", misses).
 */
public class LanguageSetting {
    private static final String PREFERENCES = "localization";
    private static final String KEY_LANGUAGE = "language";
    private static Locale defaultLanguage = Locale.ENGLISH;

    public static void setDefaultLanguage(Locale locale) {
        defaultLanguage = locale;
    }

    public static Locale getLanguage(Context context) {
        String stored = preferences(context).getString(KEY_LANGUAGE, null);
        if (stored == null) {
            return defaultLanguage;
        }
        String[] parts = stored.split("_", 2);
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    static void setLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toString()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
