package com.daldelia.tvremotesonylgpon.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.RouterSettingActivity;
import com.daldelia.tvremotesonylgpon.WIFIALL_RouterPasswordsActivity;
import com.daldelia.tvremotesonylgpon.WIFIALL_WifiDeatilsActivity;
import com.daldelia.tvremotesonylgpon.WiFiSettingActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.DnsOptionActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The interstitial rule of the DNS, Wi-Fi and router hubs: with the screen's flag "1" an even tap
 * count tries an ad and an odd one goes straight on; with "0" every tap tries. No ad fills here,
 * so every path must still reach the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRuleTest {

    @After
    public void restore() {
        AdsVariable.ads_loading_flg = "11";
        AdsVariable.fullscreen_dns_option = AdsVariable.fullscreen_wifi_setting = AdsVariable.fullscreen_router_setting = "11";
        DnsOptionActivity.dns_option_AdFlagOnline = WiFiSettingActivity.wifi_setting_AdFlagOnline = RouterSettingActivity.router_setting_AdFlagOnline = "1";
        DnsOptionActivity.dns_option_click_AdFlag = WiFiSettingActivity.wifi_setting_click_AdFlag = RouterSettingActivity.router_setting_click_AdFlag = 0;
    }

    @Test
    public void evenTapsTryAnAdOddTapsGoStraightOnFlagZeroTriesEveryTap() {
        AdsVariable.ads_loading_flg = "1";
        AdsVariable.fullscreen_dns_option = AdsVariable.fullscreen_wifi_setting = AdsVariable.fullscreen_router_setting = "ca-interstitial";

        assertEquals("[true, false, true, true, true]", taps(DnsOptionActivity.class, R.id.dns_service, MainActivity.class,
                flag -> DnsOptionActivity.dns_option_AdFlagOnline = flag));
        assertEquals("[true, false, true, true, true]", taps(WiFiSettingActivity.class, R.id.btnRouterDetails, WIFIALL_WifiDeatilsActivity.class,
                flag -> WiFiSettingActivity.wifi_setting_AdFlagOnline = flag));
        assertEquals("[true, false, true, true, true]", taps(RouterSettingActivity.class, R.id.btnRouterPassword, WIFIALL_RouterPasswordsActivity.class,
                flag -> RouterSettingActivity.router_setting_AdFlagOnline = flag));
    }

    /** Three taps with the flag "1" from a zero count, then two with "0": whether each tried an ad. */
    private static String taps(Class<? extends Activity> hub, int entry, Class<?> next, Consumer<String> flag) {
        Activity activity = Robolectric.setupActivity(hub);
        List<Boolean> tried = new ArrayList<>();
        flag.accept("1");
        for (int i = 0; i < 5; i++) {
            if (i == 3) {
                flag.accept("0");
            }
            activity.findViewById(entry).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // An ad try waits for the load behind a progress dialog; going straight on opens at once.
            boolean adTry = started == null && dialog != null && dialog.isShowing();
            tried.add(adTry);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            if (started == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(hub.getSimpleName() + " tap " + i, next.getName(), started.getComponent().getClassName());
        }
        return tried.toString();
    }
}
