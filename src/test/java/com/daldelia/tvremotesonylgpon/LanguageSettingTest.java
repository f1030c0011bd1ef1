package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Changing the language from Settings, and how the stored language is marked and applied. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {

    @Test
    public void settingsChangesTheLanguageAndComesBackInIt() {
        // A controller rather than setupActivity, so Settings can later be stopped and resumed as
        // under a real back stack.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        tap(settings.get(), R.id.clHelp);
        OnboardingFlowTest.started(settings.get(), WIFIALL_HelpActivity.class);
        tap(settings.get(), R.id.clLan);
        // Built from the intent Settings started, so any extras it passes reach the picker.
        WIFIALL_SelectLanguageActivity picker = Robolectric.buildActivity(WIFIALL_SelectLanguageActivity.class,
                OnboardingFlowTest.started(settings.get(), WIFIALL_SelectLanguageActivity.class)).setup().get();
        // With no language stored, English is the marked one.
        assertEquals(R.drawable.lang_press_square, background(picker, R.id.btnEnglish));
        // Stopped as it would be under the picker, so the later resume runs BaseActivity's
        // language check.
        settings.pause().stop();

        picker.findViewById(R.id.btnFrench).performClick();
        assertEquals(R.drawable.lang_press_square, background(picker, R.id.btnFrench));
        assertEquals(R.drawable.lang_unpress_square, background(picker, R.id.btnEnglish));
        // Picking stores the code and closes the picker at once.
        assertEquals("fr", LanguageSetting.getLanguage(picker).toString());
        assertTrue(picker.isFinishing());

        // Back on Settings, the screen is rebuilt in the new language.
        settings.restart().start().resume();
        // Lets the recreation run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paramètres", ((TextView) settings.get().findViewById(R.id.actName_main)).getText().toString());
        assertEquals("Langue", ((TextView) settings.get().findViewById(R.id.lan)).getText().toString());
        settings.get().findViewById(R.id.back_main).performClick();
        assertTrue(settings.get().isFinishing());
    }

    @Test
    public void indonesianIsMarkedAndShownUnderItsLegacyCode() {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // "in" is Java's older code for Indonesian; the picker, Settings and the list must all
        // recognise it.
        new LocalizationActivityDelegate(settings.get()).setLanguage(settings.get(), "in");

        WIFIALL_SelectLanguageActivity picker = Robolectric.setupActivity(WIFIALL_SelectLanguageActivity.class);
        assertEquals(R.drawable.lang_press_square, background(picker, R.id.btnIndonesian));
        assertEquals(R.drawable.lang_unpress_square, background(picker, R.id.btnEnglish));
        assertEquals("Bahasa", ((TextView) Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.lan)).getText().toString());

        ActivityLanguage list = Robolectric.setupActivity(ActivityLanguage.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.rvLan);
        // Row 3 is marked from the stored code, row 0 is not.
        assertEquals(View.VISIBLE, OnboardingFlowTest.mark(rows, 3));
        assertEquals(View.INVISIBLE, OnboardingFlowTest.mark(rows, 0));
        // Back leaves the list without storing anything.
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        list.findViewById(R.id.ivBack).performClick();
        assertTrue(list.isFinishing());
        assertEquals("in", LanguageSetting.getLanguage(list).toString());
    }

    /** Taps after the one-second debounce of the hubs has passed. */
    static void tap(Activity activity, int id) {
        // 1100 ms clears the 1000 ms debounce with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
    }

    private static int background(Activity activity, int id) {
        // The resource id the background came from, to compare with the pressed and unpressed
        // drawables.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
