/*
 * Robolectric tests that run the splash screen with no active network and move the main looper's
 * clock forward through the idle helper. The first test saves ad values under the app-name
 * preferences before setup. It checks that creation loads them into static fields, creates the
 * database, steps the progress bar and opens the language screen after the offline delays. The
 * second test marks the first launch as done, expects the option screen instead, and checks that
 * destroying the splash empties its handler. restore puts back the statics the first test
 * overwrites.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.ads.AdsVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The splash offline: stepped progress, the database, the saved ad settings and the timed route
 * to the next screen (the online routes are LaunchTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Static fields outlive the activity, so the values loaded from preferences would otherwise
     * carry into later tests.
     */
    @After
    public void restore() {
        AdsVariable.appOpen = "11";
        AdsVariable.native_bg_color = "#e6fefb";
        WiFiSettingActivity.wifi_setting_AdFlagOnline = "1";
    }

    @Test
    public void offlineSplashStepsProgressAndMovesOnAfterItsDelays() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the splash takes its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // commit writes synchronously, so the values are stored before setupActivity creates the
        // splash and reads them.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("appOpen", "ca-app-open").putString("native_bg_color", "#123456")
                .putString("wifi_setting_AdFlagOnline", "0").commit();

        WIFIALL_SplashScreenActivity splash = Robolectric.setupActivity(WIFIALL_SplashScreenActivity.class);
        // These checks run before any looper time passes, so they hold only if creation itself
        // opens the database and loads the saved settings.
        assertTrue(app.getDatabasePath("person.db").exists());
        assertEquals("ca-app-open", AdsVariable.appOpen);
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("0", WiFiSettingActivity.wifi_setting_AdFlagOnline);
        assertTrue(app.getSharedPreferences("Setting_DNS", Context.MODE_PRIVATE).getBoolean("FirstTime", false));

        // One step a tick (100 ms), shown on the bar and as a percentage.
        idle(1000);
        // At one step per 100 ms, 1000 ms gives about 10; the range (5, 10] allows for the loop
        // starting a tick or more late.
        int progress = ((ProgressBar) splash.findViewById(R.id.seekBarLoading)).getProgress();
        assertTrue(progress > 5 && progress <= 10);
        assertEquals(progress + "%", ((TextView) splash.findViewById(R.id.textProgress)).getText().toString());
        // Offline: 3 s before the ad flow goes on, then 2 s before the next screen opens.
        idle(2500);
        // Only 3500 ms have passed, short of the 3 s + 2 s offline wait, so nothing has started
        // yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // At 6500 ms in total the 5 s mark is passed and the next screen has been started.
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityLanguage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The splash records that the first launch happened; the second test presets this same
        // flag to take the other route.
        assertFalse(prefs.getBoolean("isFirstTime", true));
        // With nothing moving the stage on, the bar holds at 50.
        idle(1000);
        assertEquals("50%", ((TextView) splash.findViewById(R.id.textProgress)).getText().toString());
    }

    @Test
    public void laterLaunchOfflineOpensTheOptionScreenAndEndsTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With the first launch already recorded, the offline route ends on the option screen
        // instead of the language screen.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
        // The controller is kept so the test can pause, stop and destroy the activity later.
        ActivityController<WIFIALL_SplashScreenActivity> controller = Robolectric.buildActivity(WIFIALL_SplashScreenActivity.class).setup();
        WIFIALL_SplashScreenActivity splash = controller.get();
        // 5500 ms covers the 3 s and 2 s offline delays.
        idle(5500);
        assertEquals(OptionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Back on the option screen must not come back to the splash.
        assertTrue(splash.isFinishing());
        // Once gone, its progress loop stops.
        controller.pause().stop().destroy();
        // hasCallbacks is true while any post of that runnable is still queued on the handler.
        assertFalse(splash.handlerads.hasCallbacks(splash.runnableAds));
    }

    /**
     * Runs every main-looper task that falls due within the given simulated time, in order, with
     * no real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
