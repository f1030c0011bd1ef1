/*
 * Lets the user pick the app's language from seven buttons and closes once a choice is made. All
 * language work goes through a LocalizationActivityDelegate: getResources wraps the base resources
 * with it, setLanguage hands it the chosen code, and getCurrentLanguage reads the current locale
 * back. onCreate registers the activity as the delegate's locale listener, sizes the views through
 * HelperResize and highlights the button whose code matches the current language. It then gives
 * each button a listener that moves the highlight to itself, sets its language and finishes. Back
 * clears WIFIALL_SplashScreenActivity.checkAds before finishing, which no language button does.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.Locale;

public class WIFIALL_SelectLanguageActivity extends BaseActivity implements OnLocaleChangedListener {
    Button btnArabic;
    Button btnEnglish;
    Button btnFrench;
    Button btnIndonesian;
    Button btnPortuguese;
    Button btnRussian;
    Button btnSpanish;
    String currentLang;
    String currentLanguage = "en";
    Locale myLocale;
    /**
     * Built when the activity object is constructed, so it already exists before onCreate and
     * before any getResources call made through this class.
     */
    private LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the screen on while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.wifiall_activity_select_language);
        // With this registration the delegate can call onBeforeLocaleChanged and
        // onAfterLocaleChanged here; both are empty, so a locale change needs no extra handling in
        // this class.
        this.localizationDelegate.addOnLocaleChangedListener(this);
        // resize looks views up by id, so it has to run after setContentView has inflated the
        // layout.
        resize();
        findViewById(R.id.back_lang).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.onBackPressed();
            }
        });
        this.btnEnglish = findViewById(R.id.btnEnglish);
        this.btnArabic = findViewById(R.id.btnArabic);
        this.btnFrench = findViewById(R.id.btnFrench);
        this.btnIndonesian = findViewById(R.id.btnIndonesian);
        this.btnPortuguese = findViewById(R.id.btnPortuguese);
        this.btnSpanish = findViewById(R.id.btnSpanish);
        this.btnRussian = findViewById(R.id.btnRussian);
        // This value is only logged; each branch below asks the delegate again through
        // getCurrentLanguage.
        Locale currentLanguage = getCurrentLanguage();
        Log.d("TAG", "CurrentLanguage: " + currentLanguage);
        // The check compares the locale's language alone, so en_US highlights English as en does.
        // Indonesian uses the legacy code "in", which Locale uses for that language.
        if (getCurrentLanguage().getLanguage().equals("en")) {
            // Only the first matching branch runs, so at most one button starts highlighted; for a
            // language outside these seven, every button keeps the background given in the layout.
            this.btnEnglish.setBackgroundResource(R.drawable.lang_press_square);
        } else if (getCurrentLanguage().getLanguage().equals("ar")) {
            this.btnArabic.setBackgroundResource(R.drawable.lang_press_square);
        } else if (getCurrentLanguage().getLanguage().equals("fr")) {
            this.btnFrench.setBackgroundResource(R.drawable.lang_press_square);
        } else if (getCurrentLanguage().getLanguage().equals("in")) {
            this.btnIndonesian.setBackgroundResource(R.drawable.lang_press_square);
        } else if (getCurrentLanguage().getLanguage().equals("pt")) {
            this.btnPortuguese.setBackgroundResource(R.drawable.lang_press_square);
        } else if (getCurrentLanguage().getLanguage().equals("es")) {
            this.btnSpanish.setBackgroundResource(R.drawable.lang_press_square);
        } else if (getCurrentLanguage().getLanguage().equals("ru")) {
            this.btnRussian.setBackgroundResource(R.drawable.lang_press_square);
        }
        // Each of the seven listeners follows one pattern: its own button gets lang_press_square,
        // the other six get lang_unpress_square, then its code goes to setLanguage and the screen
        // closes. Adding a language means a new button, a new branch in the check above and a new
        // unpress line in every listener.
        this.btnEnglish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_unpress_square);
                // The code passed here must match the string tested for this button in the startup
                // check, or the highlight shown on entry would not follow the choice made here.
                WIFIALL_SelectLanguageActivity.this.setLanguage("en");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
        this.btnArabic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.setLanguage("ar");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
        this.btnFrench.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.setLanguage("fr");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
        this.btnIndonesian.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_unpress_square);
                // The code is "in" rather than "id", matching the Indonesian branch of the startup
                // check.
                WIFIALL_SelectLanguageActivity.this.setLanguage("in");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
        this.btnPortuguese.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.setLanguage("pt");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
        this.btnSpanish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.setLanguage("es");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
        this.btnRussian.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WIFIALL_SelectLanguageActivity.this.btnEnglish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnArabic.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnFrench.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnIndonesian.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnPortuguese.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnSpanish.setBackgroundResource(R.drawable.lang_unpress_square);
                WIFIALL_SelectLanguageActivity.this.btnRussian.setBackgroundResource(R.drawable.lang_press_square);
                WIFIALL_SelectLanguageActivity.this.setLanguage("ru");
                WIFIALL_SelectLanguageActivity.this.startAndFinish();
            }
        });
    }

    /**
     * getHeightAndWidth takes the activity and runs before every setSize call. Each setSize call
     * passes one view found by id, a width, a height and true, so every id listed here must exist
     * in wifiall_activity_select_language.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(findViewById(R.id.langTopBar), 1080, 150, true);
        HelperResize.setSize(findViewById(R.id.back_lang), 80, 80, true);
        HelperResize.setSize(findViewById(R.id.btnEnglish), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.btnArabic), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.btnFrench), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.btnIndonesian), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.btnPortuguese), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.btnSpanish), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.btnRussian), 470, 185, true);
        HelperResize.setSize(findViewById(R.id.logo), 867, 707, true);
    }

    /**
     * Finishes without starting another screen, so the screen beneath comes back once the language
     * has been handed to the delegate.
     */
    private void startAndFinish() {
        finish();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Back is the only path in this class that sets checkAds to 0; language taps close the screen
     * through startAndFinish and leave it as it was.
     */
    public void onBackPressed() {
        WIFIALL_SplashScreenActivity.checkAds = 0;
        finish();
    }

    /**
     * Every resource lookup in this activity goes through the delegate, given the base resources
     * from super, so strings and layouts follow the language the delegate holds.
     */
    public Resources getResources() {
        return this.localizationDelegate.getResources(super.getResources());
    }

    /**
     * Both overloads hand the language to the delegate together with this activity; the buttons
     * use this String form with a two-letter code.
     */
    public final void setLanguage(String language) {
        this.localizationDelegate.setLanguage(this, language);
    }

    public final void setLanguage(Locale locale) {
        this.localizationDelegate.setLanguage(this, locale);
    }

    /**
     * The default-language setters pass their argument straight to the delegate and are not called
     * anywhere within this class.
     */
    public final void setDefaultLanguage(String language) {
        this.localizationDelegate.setDefaultLanguage(language);
    }

    public final void setDefaultLanguage(Locale locale) {
        this.localizationDelegate.setDefaultLanguage(locale);
    }

    /**
     * Reads the language from the delegate with this activity as context; onCreate calls it up to
     * eight times, once for the log and once per branch tested.
     */
    public final Locale getCurrentLanguage() {
        return this.localizationDelegate.getLanguage(this);
    }

    /**
     * Called by the delegate around a locale change because onCreate registered this listener;
     * both callbacks are left empty.
     */
    public void onBeforeLocaleChanged() {
    }

    public void onAfterLocaleChanged() {
    }
}
