package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The help and privacy pages and the older home hub, WIFIALL_MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void helpBackClosesItAndPrivacyLoadsThePolicy() {
        WIFIALL_HelpActivity help = Robolectric.setupActivity(WIFIALL_HelpActivity.class);
        help.findViewById(R.id.imageView3).performClick();
        assertTrue(help.isFinishing());

        WIFIALL_PrivacyPolicy privacy = Robolectric.setupActivity(WIFIALL_PrivacyPolicy.class);
        WebView page = privacy.findViewById(R.id.wv);
        // The privacy_policy string is the address loaded, so changing it changes the page.
        assertEquals(privacy.getString(R.string.privacy_policy), shadowOf(page).getLastLoadedUrl());
        privacy.findViewById(R.id.back_pp).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void mainHubShowsTheRouterPanelAndEachTileOpensItsScreen() {
        WIFIALL_MainActivity main = Robolectric.setupActivity(WIFIALL_MainActivity.class);
        // The hub opens on the router panel; the Wi-Fi and settings panels start hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.router_setting_cl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.wifi_setting_cl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.setting_cl).getVisibility());
        assertEquals("Router Setting", ((TextView) main.findViewById(R.id.actName_main)).getText().toString());

        opens(main, R.id.btnRouterPassword, WIFIALL_RouterPasswordsActivity.class);
        opens(main, R.id.btnWifiDetails_Router_details, WIFIALL_RouterDetailsActivity.class);
        // Device list is opened with FLAG 0; -1 here would mean the extra is missing.
        assertEquals(0, opens(main, R.id.device_list, DeviceListActivity.class).getIntExtra("FLAG", -1));
        opens(main, R.id.routerAdmin, WIFIALL_RouterSettingActivity.class);
        opens(main, R.id.btnWifiSpeed, SpeedTestActivity.class);
        opens(main, R.id.btnRouterDetails, WIFIALL_WifiDeatilsActivity.class);
        opens(main, R.id.btnLanguage, WIFIALL_SelectLanguageActivity.class);
        opens(main, R.id.nearWifiList, NearWifiListActivity.class);
        opens(main, R.id.netUsePerDay, NetUsePerDayActivity.class);
        opens(main, R.id.wifiStrength, WifiStrengthActivity.class);
        LanguageSettingTest.tap(main, R.id.btnWiFi);
        // This tile opens system settings by action, not by class, so opens() cannot check it.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void mainHubOfflineWarnsAndKeepsTheOnlineTilesShut() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Set before the screen is built, so the offline toast appears at start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WIFIALL_MainActivity main = Robolectric.setupActivity(WIFIALL_MainActivity.class);
        // This toast and the per-tile one below differ in case; each is asserted as its own text.
        assertEquals("No Wifi Connected!", ShadowToast.getTextOfLatestToast());

        for (int tile : new int[]{R.id.btnWifiSpeed, R.id.device_list, R.id.wifiStrength, R.id.nearWifiList}) {
            // Cleared so a toast left by an earlier tile cannot satisfy the check.
            ShadowToast.reset();
            LanguageSettingTest.tap(main, tile);
            assertEquals("No wifi connected!", ShadowToast.getTextOfLatestToast());
            // Null means the tile started no screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // The data-usage tile checks nothing and still opens.
        opens(main, R.id.netUsePerDay, NetUsePerDayActivity.class);
    }

    private static Intent opens(WIFIALL_MainActivity main, int tile, Class<?> screen) {
        // tap waits out the hub's one-second debounce; a plain performClick could be ignored.
        LanguageSettingTest.tap(main, tile);
        return OnboardingFlowTest.started(main, screen);
    }
}
