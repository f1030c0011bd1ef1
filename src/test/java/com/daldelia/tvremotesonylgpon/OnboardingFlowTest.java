/*
 * Drives the first launch under Robolectric by starting the splash offline, then building each
 * next activity from the intent the previous one started, and asserting its views along the way.
 * The language chosen on the list screen is stored through LanguageSetting, and the later screens
 * are checked for French text. The helpers read the next started intent and the rows of the
 * language list.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The first launch: splash, language list, tutorial, then the option hub in the chosen language. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {

    @Test
    public void firstLaunchPicksFrenchAndReachesTheHubInFrench() {
        // Offline the splash makes no request and moves on by its own timers.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the connectivity manager report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WIFIALL_SplashScreenActivity splash = Robolectric.setupActivity(WIFIALL_SplashScreenActivity.class);
        // Six seconds of looper time pass at once, so the splash's delays run out without a real
        // wait. If the splash had not started anything by then, started() would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent toLanguage = started(splash, ActivityLanguage.class);

        // The activity is built from the splash's own intent, so it gets the same extras it gets
        // in the app.
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class, toLanguage).setup().get();
        // Running the posted work lets the list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = language.findViewById(R.id.rvLan);
        // The list holds seven languages, and row 0 is marked as the current pick before any tap.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("English (English)", rowText(list, 0));
        assertEquals(View.VISIBLE, mark(list, 0));
        assertEquals(View.INVISIBLE, mark(list, 2));
        // No ad loads here, so the ad block goes away.
        assertEquals(View.GONE, language.findViewById(R.id.mainNative).getVisibility());

        // The test relies on row 2 being French, which the "fr" check below confirms.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // A short idle lets the adapter redraw the marks after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, mark(list, 2));
        assertEquals(View.INVISIBLE, mark(list, 0));
        language.findViewById(R.id.ivDone).performClick();
        assertEquals("fr", LanguageSetting.getLanguage(language).toString());
        assertTrue(language.isFinishing());
        Intent toTutorial = started(language, ActivityTutorial.class);

        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class, toTutorial).setup().get();
        ViewPager2 pager = tutorial.findViewById(R.id.vpTutorial);
        TextView title = tutorial.findViewById(R.id.tvTitle);
        // The tutorial is built after the locale is stored, so its strings already come out in
        // French.
        assertEquals("Connaître votre routeur", title.getText().toString());
        assertEquals("Suivant", ((TextView) tutorial.findViewById(R.id.ivNext)).getText().toString());
        // Each Next click moves the pager one page.
        tutorial.findViewById(R.id.ivNext).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Vérifier votre Wi-Fi", title.getText().toString());
        tutorial.findViewById(R.id.ivNext).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(!tutorial.isFinishing());
        // On the last page (index 2), Next finishes the tutorial and starts the hub.
        tutorial.findViewById(R.id.ivNext).performClick();
        assertTrue(tutorial.isFinishing());
        Intent toOption = started(tutorial, OptionActivity.class);

        // Created only: the hub's speed-test server selection starts on resume.
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class, toOption).create().get();
        // The DNS tile label shows that the French locale carried over to the hub.
        assertEquals("Changeur DNS", ((TextView) option.findViewById(R.id.tvdns)).getText().toString());
    }

    /**
     * Takes the next activity intent that the shadow recorded, and fails unless it names the
     * expected class. If nothing was started, the null intent fails with a NullPointerException.
     */
    static Intent started(android.app.Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Gives the visibility of the row's selection mark. The row must already be laid out, because
     * an unbound position has no view holder.
     */
    static int mark(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivLanSelect).getVisibility();
    }

    private static String rowText(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvLanName)).getText().toString();
    }
}
