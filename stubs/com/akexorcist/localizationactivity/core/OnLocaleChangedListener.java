package com.akexorcist.localizationactivity.core;

/**
 * Replacement for the localization library (not served here): hears a language change before and
 * after it is stored.
 */
public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
