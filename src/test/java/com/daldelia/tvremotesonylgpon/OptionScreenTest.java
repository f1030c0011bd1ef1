/*
 * Tests the option hub while a LocalSpeedServer, made before each test and closed after it,
 * answers the hub's server selection on 127.0.0.1. One test taps each tile, checks the intent it
 * starts and checks that the tile sets its screen's static ad click counter back to 0. The other
 * checks the traffic service start, the native ad area and the two back presses. Static fields
 * outlive a test, so the counters are set inside the test and AdsVariable.native_main_high is put
 * back in the @After method.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.dns.activity.DnsOptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The option screen: its four tiles, the two-step exit, the native ad area and the traffic service. */
@RunWith(RobolectricTestRunner.class)
public class OptionScreenTest {

    private LocalSpeedServer speed;

    @Before
    public void pointSpeedTestHere() throws Exception {
        speed = new LocalSpeedServer();
    }

    @After
    public void restore() {
        speed.close();
        // The second test overwrites this field, so "11" is put back for the tests that follow.
        AdsVariable.native_main_high = "11";
    }

    @Test
    public void tilesOpenTheirScreensAndResetTheAdCount() {
        OptionActivity option = Robolectric.setupActivity(OptionActivity.class);
        // The counters start at 3, so a reset to 0 shows.
        DnsOptionActivity.dns_option_click_AdFlag = 3;
        RouterSettingActivity.router_setting_click_AdFlag = 3;
        WiFiSettingActivity.wifi_setting_click_AdFlag = 3;

        assertEquals(DnsOptionActivity.class.getName(), tap(option, R.id.dns).getComponent().getClassName());
        assertEquals(0, DnsOptionActivity.dns_option_click_AdFlag);
        // A second tile within a second of the first is ignored.
        option.findViewById(R.id.setting).performClick();
        // No intent is recorded, which shows that the tap started nothing.
        assertNull(shadowOf(option).getNextStartedActivity());
        // A second of looper time passes, so the next tile is accepted.
        idle(1000);

        Intent router = tap(option, R.id.router_setting);
        assertEquals(PermissionActivity.class.getName(), router.getComponent().getClassName());
        // FLAG 0 makes PermissionActivity go on to the router hub, and FLAG 1 makes it go on to
        // the Wi-Fi hub.
        assertEquals(0, router.getIntExtra("FLAG", -1));
        assertEquals(0, RouterSettingActivity.router_setting_click_AdFlag);
        idle(1000);
        Intent wifi = tap(option, R.id.wifi_setting);
        assertEquals(PermissionActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(1, wifi.getIntExtra("FLAG", -1));
        assertEquals(0, WiFiSettingActivity.wifi_setting_click_AdFlag);
        idle(1000);
        assertEquals(SettingActivity.class.getName(), tap(option, R.id.setting).getComponent().getClassName());
    }

    @Test
    public void startsTrafficServiceHidesUnfilledAdAndExitsOnSecondBack() {
        // A unit id is set and the preloaded ad is cleared, so the screen has to request a native
        // ad of its own, and with no network none fills.
        AdsVariable.native_main_high = "ca-native-main";
        AdsVariable.adsPreloadUtilsmain = null;
        // onCreate alone already starts the traffic service.
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class).create().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NetUsePerDayService.class.getName(), service.getComponent().getClassName());
        // The ad area shows while the native ad loads and goes away when none fills.
        assertEquals(View.VISIBLE, option.findViewById(R.id.mainNative).getVisibility());
        // 100 ms of looper time lets the failed load hide the area.
        idle(100);
        assertEquals(View.GONE, option.findViewById(R.id.mainNative).getVisibility());

        option.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(option.isFinishing());
        // The second press comes a minute of looper time after the first and still finishes the
        // screen.
        idle(60_000);
        option.onBackPressed();
        assertTrue(option.isFinishing());
    }

    /**
     * Clicks the view, then returns the next intent the activity started, or null if there is
     * none.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
