package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Replacement for the localization library's activity helper (not served here): stores the chosen
 * language, tells its listeners before and after a change, and hands out resources whose locale is
 * the stored language.
 */
public class LocalizationActivityDelegate {
    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    public Resources getResources(Resources resources) {
        Locale locale = LanguageSetting.getLanguage(activity);
        Configuration configuration = resources.getConfiguration();
        if (!locale.equals(configuration.locale)) {
            Configuration changed = new Configuration(configuration);
            changed.setLocale(locale);
            resources.updateConfiguration(changed, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, new Locale(language));
    }

    public void setLanguage(Context context, Locale locale) {
        if (locale.equals(LanguageSetting.getLanguage(context))) {
            return;
        }
        for (OnLocaleChangedListener listener : listeners) {
            listener.onBeforeLocaleChanged();
        }
        LanguageSetting.setLanguage(context, locale);
        for (OnLocaleChangedListener listener : listeners) {
            listener.onAfterLocaleChanged();
        }
    }

    public void setDefaultLanguage(String language) {
        setDefaultLanguage(new Locale(language));
    }

    public void setDefaultLanguage(Locale locale) {
        LanguageSetting.setDefaultLanguage(locale);
    }

    public Locale getLanguage(Context context) {
        return LanguageSetting.getLanguage(context);
    }
}
