package com.daldelia.tvremotesonylgpon.utils;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;

import java.util.Locale;

/**
 * Base of every screen: its resources carry the stored app language, and a screen that comes back
 * to the front after the language changed is recreated in the new one.
 */
public class BaseActivity extends AppCompatActivity {
    private final LocalizationActivityDelegate languageDelegate = new LocalizationActivityDelegate(this);
    private Locale shownLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language this screen was built in, compared on every resume.
        shownLanguage = LanguageSetting.getLanguage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may change the stored language while this one is hidden; recreating
        // reloads every text.
        if (!LanguageSetting.getLanguage(this).equals(shownLanguage)) {
            recreate();
        }
    }

    @Override
    public Resources getResources() {
        // Every resource lookup goes through the delegate, which puts strings in the stored
        // language.
        return languageDelegate.getResources(super.getResources());
    }
}
