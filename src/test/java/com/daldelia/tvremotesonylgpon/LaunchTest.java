package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The start command: launches the app as a phone would (the MAIN/LAUNCHER activity of the
 * manifest), lets the main looper run through the splash, prints each screen that opens with its
 * visible texts and saves a PNG of the last one under the build directory. A first launch ends on
 * the language screen, a later one on the option screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchTest {

    @Test
    public void firstLaunchReachesLanguageScreen() throws Exception {
        // Nothing is stored in MyPrefs here, so the launch is taken as the first.
        assertEquals(ActivityLanguage.class, launch("launch-first").getClass());
    }

    @Test
    public void laterLaunchReachesOptionScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is in place before the launcher reads it.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
        // Open for the whole launch and closed afterwards, even when an assertion fails.
        try (LocalSpeedServer speed = new LocalSpeedServer()) {
            assertEquals(OptionActivity.class, launch("launch-later").getClass());
        }
    }

    /** Runs the launcher and each screen it opens; returns the last screen, saved as png. */
    private static Activity launch(String png) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, checked next.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        Activity screen = open(intent);
        Intent next;
        // The splash moves on by itself once its ad-config request has failed (no network here).
        long end = System.currentTimeMillis() + 30_000;
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock; the short sleep gives work on other threads
            // real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotNull("the splash never moved on", next);
        // Otherwise back from the next screen would return to the splash.
        assertTrue("the splash stays under the next screen", screen.isFinishing());
        screen = open(next);
        save(screen, png);
        return screen;
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // 500 ms of looper time lets posted layout and delayed work settle before texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + type.getSimpleName() + "  " + texts);
        return screen;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so its children are skipped too.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Writes the screen to &lt;build dir&gt;/&lt;name&gt;.png, the build dir being where aapt's output is. */
    private static void save(Activity screen, String name) throws Exception {
        Properties config = new Properties();
        // The file exists only when unit tests include Android resources; without it in is null
        // and load throws.
        try (InputStream in = LaunchTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File dir = new File(config.getProperty("android_resource_apk")).getAbsoluteFile().getParentFile();
        View root = screen.getWindow().getDecorView();
        // The decor view must be laid out; a 0 width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
