/*
 * Robolectric tests for the Wi-Fi hub and the screens it opens: connection details, data used per
 * day, signal strength, nearby networks with a signal test, and the data notification service. The
 * connection is faked through the connect helper and the shadows of the connectivity, Wi-Fi and
 * traffic-stats services. The main looper is driven by the shared idle helper. Several values pass
 * between screens and services through static fields: the service's download and upload strings,
 * the data service's status flags and an ad flag. restore resets these after each test so later
 * tests start from the defaults.
 */
package com.daldelia.tvremotesonylgpon;

import static com.daldelia.tvremotesonylgpon.RouterToolsTest.connect;
import static com.daldelia.tvremotesonylgpon.RouterToolsTest.idle;
import static com.daldelia.tvremotesonylgpon.RouterToolsTest.next;
import static com.daldelia.tvremotesonylgpon.RouterToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.utils.WIFIALL_DataService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** The Wi-Fi tools: hub, details, data used per day, strength, nearby networks, data service. */
@RunWith(RobolectricTestRunner.class)
public class WifiToolsTest {
    /**
     * JUnit makes a new instance for each test, so this is read again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * These statics are set either by the tests or by the service under test, and would otherwise
     * carry into later tests.
     */
    @After
    public void restore() {
        AdsVariable.isappopenWifiSetting = "11";
        NetUsePerDayService.downloadData = null;
        NetUsePerDayService.uploadData = null;
        WIFIALL_DataService.notification_status = false;
    }

    /**
     * Lets a second of queued main-looper work run before clicking. The hub is returned so calls
     * can be chained.
     */
    private WiFiSettingActivity tap(WiFiSettingActivity hub, int id) {
        idle(1000);
        hub.findViewById(id).performClick();
        return hub;
    }

    @Test
    public void wifiHubEntriesOpenTheirScreensOrToastOffline() {
        WiFiSettingActivity hub = Robolectric.setupActivity(WiFiSettingActivity.class);
        assertEquals("Wi-Fi Tools", text(hub, R.id.actName_main));
        // Parallel arrays: entry i must open screens[i], so both arrays must stay the same length
        // and in the same order.
        int[] entries = {R.id.btnRouterDetails, R.id.btnWifiSpeed, R.id.nearWifiList, R.id.netUsePerDay, R.id.wifiStrength};
        Class<?>[] screens = {WIFIALL_WifiDeatilsActivity.class, SpeedTestActivity.class, NearWifiListActivity.class,
                NetUsePerDayActivity.class, WifiStrengthActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(hub, entries[i]);
            assertEquals(screens[i].getName(), next(hub));
        }

        // With the flag "1", opening the system Wi-Fi settings clears needToShow. With "0" the
        // same tap sets it back to true, as the second check shows.
        AdsVariable.isappopenWifiSetting = "1";
        MyApplication.needToShow = true;
        tap(hub, R.id.btnWiFi);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        assertFalse(MyApplication.needToShow);
        AdsVariable.isappopenWifiSetting = "0";
        tap(hub, R.id.btnWiFi);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        assertTrue(MyApplication.needToShow);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, these three entries start nothing and show a toast instead.
        // Resetting before each tap makes the latest toast belong to that tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.btnWifiSpeed, R.id.nearWifiList, R.id.wifiStrength}) {
            ShadowToast.reset();
            tap(hub, id);
            assertNull(next(hub));
            assertEquals("No wifi connected!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wifiDetailsShowTheConnection() throws Exception {
        // The expected values follow from the connection the shared helper fakes for this address.
        connect("127.0.0.1");
        WIFIALL_WifiDeatilsActivity screen = Robolectric.setupActivity(WIFIALL_WifiDeatilsActivity.class);
        String[][] expected = {
                {"Home", text(screen, R.id.tv_ssid)},
                {"127.0.0.1", text(screen, R.id.tv_device_ip)},
                {"02:00:00:11:22:33", text(screen, R.id.tv_device_mac)},
                {"127.0.0.0", text(screen, R.id.tv_net_ip)},
                {"127.0.0.255", text(screen, R.id.tv_wifi_broadcast_address)},
                {"255.255.255.0", text(screen, R.id.tv_wifi_netmask)},
                {"127.0.0.1", text(screen, R.id.tv_wifi_gateway)},
                {"127.0.0.53", text(screen, R.id.tv_wifi_dns1)},
                {"127.0.0.54", text(screen, R.id.tv_wifi_dns2)},
                {"02:00:00:aa:bb:cc", text(screen, R.id.tv_wifi_mac)},
                {"6", text(screen, R.id.tv_wifi_channel)},
                {"2437 MHz", text(screen, R.id.tv_wifi_frequency)}};
        for (String[] pair : expected) {
            assertEquals(pair[0], pair[1]);
        }
    }

    @Test
    public void netUsePerDayKeepsOneBaselinePerDay() {
        SharedPreferences prefs = app.getSharedPreferences("TODAY", Context.MODE_PRIVATE);
        // Same pattern as the date the service stores under "Date", so the two can be compared as
        // strings.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // The totals are set before the service is created, so its first run takes them as today's
        // baseline.
        ShadowTrafficStats.setTotalRxBytes(5_000_000);
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        ServiceController<NetUsePerDayService> first = Robolectric.buildService(NetUsePerDayService.class).create();
        // The service runs in the foreground with an ongoing notification.
        Notification foreground = shadowOf(first.get()).getLastForegroundNotification();
        assertTrue((foreground.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // One second of looper time lets the service's first update run.
        idle(1000);
        // First run: the current totals become today's baseline.
        assertEquals(today, prefs.getString("Date", ""));
        assertEquals(5_000_000, prefs.getLong("mStartRX", 0));
        // Over the baseline this is 1,200,000 received and 500 sent bytes, which print in SI units
        // as "1.2 MB" and "500 B".
        ShadowTrafficStats.setTotalRxBytes(6_200_000);
        ShadowTrafficStats.setTotalTxBytes(1_000_500);
        idle(1500);
        assertEquals("1.2 MB", NetUsePerDayService.downloadData);
        assertEquals("500 B", NetUsePerDayService.uploadData);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's updates also post a notification under id 1234.
        assertNotNull(shadowOf(nm).getNotification(1234));

        // The screen shows the static strings the service last wrote.
        ActivityController<NetUsePerDayActivity> shown = Robolectric.buildActivity(NetUsePerDayActivity.class).setup();
        NetUsePerDayActivity screen = shown.get();
        idle(1000);
        assertEquals("1.2 MB", text(screen, R.id.download_data));
        assertEquals("500 B", text(screen, R.id.upload_data));
        // Left by Home, then destroyed by the system: its refresh stops with it.
        shown.pause().stop().destroy();

        // Same day after a restart: the stored baseline stays.
        first.destroy();
        // A new instance on the same day keeps the stored baseline of 5,000,000, so 7,000,000
        // received gives 2,000,000, shown as "2.0 MB".
        Robolectric.buildService(NetUsePerDayService.class).create();
        ShadowTrafficStats.setTotalRxBytes(7_000_000);
        idle(1500);
        assertEquals("2.0 MB", NetUsePerDayService.downloadData);
        assertEquals(5_000_000, prefs.getLong("mStartRX", 0));
        // The destroyed screen still shows the old value, because its refresh stopped at destroy.
        assertEquals("1.2 MB", text(screen, R.id.download_data));

        // The next day starts from the totals of that moment.
        prefs.edit().putString("Date", "01/01/2000").commit();
        // An older stored date makes the next update store today's date and the current total of
        // 7,000,000 as the baseline, so today's download starts at "0 B".
        idle(1500);
        assertEquals(today, prefs.getString("Date", ""));
        assertEquals(7_000_000, prefs.getLong("mStartRX", 0));
        assertEquals("0 B", NetUsePerDayService.downloadData);

        // A reboot later that day: the totals start again from zero, and so does the count.
        ShadowTrafficStats.setTotalRxBytes(1_500_000);
        // Totals lower than the baseline are treated as a counter restart: the baseline becomes 0,
        // so 1,500,000 shows as "1.5 MB" and 2,000 as "2.0 kB".
        ShadowTrafficStats.setTotalTxBytes(2_000);
        idle(1500);
        assertEquals("1.5 MB", NetUsePerDayService.downloadData);
        assertEquals("2.0 kB", NetUsePerDayService.uploadData);
        assertEquals(0, prefs.getLong("mStartRX", -1));

        // SI and binary steps, and values below one unit.
        assertEquals("999 B", NetUsePerDayService.humanReadableByteCount(999, true));
        assertEquals("1.0 kB", NetUsePerDayService.humanReadableByteCount(1000, true));
        assertEquals("1000 B", NetUsePerDayService.humanReadableByteCount(1000, false));
        assertEquals("1.5 KiB", NetUsePerDayService.humanReadableByteCount(1536, false));
        assertEquals("2.5 GB", NetUsePerDayService.humanReadableByteCount(2_500_000_000L, true));
        assertEquals("1.0 MiB", NetUsePerDayService.humanReadableByteCount(1 << 20, false));
        assertEquals("-5 B", NetUsePerDayService.humanReadableByteCount(-5, true));
    }

    @Test
    public void wifiStrengthShowsLevelDbmAndName() throws Exception {
        connect("127.0.0.1");
        // The shadow reports a half-strength signal. The expected 49 % and -55 dBm are what the
        // screen shows for it.
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        ActivityController<WifiStrengthActivity> controller = Robolectric.buildActivity(WifiStrengthActivity.class).setup();
        WifiStrengthActivity screen = controller.get();
        idle(1000);
        assertEquals("49 %", text(screen, R.id.level_one));
        assertEquals(49, screen.progressBar.getProgress());
        assertEquals("-55 dBm", text(screen, R.id.level_two));
        // The name is shown with quotes, as WifiInfo returns the SSID of a named network.
        assertEquals("\"Home\"", text(screen, R.id.wifi_name));
        // Leaving the screen stops its refresh.
        controller.pause().stop().destroy();
        // The handler and runnable are static on the activity, so they are checked through the
        // class after destroy.
        assertFalse(WifiStrengthActivity.handler.hasCallbacks(WifiStrengthActivity.runnable));
        // Puts the shadow's signal level back to full.
        ShadowWifiManager.setSignalLevelInPercent(1f);
    }

    /**
     * Builds a scan result with only the SSID and the level in dBm set.
     */
    private static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    @Test
    public void nearbyNetworksOpenASignalTestWithItsVerdict() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The result with an empty SSID is expected to be left out of the list.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Cafe", -45), network("", -40), network("Office", -72)));
        NearWifiListActivity list = Robolectric.setupActivity(NearWifiListActivity.class);
        // Ten milliseconds are enough for the list to fill and hide its progress bar.
        idle(10);
        RecyclerView rv = list.binding.wifiRv;
        assertEquals(View.GONE, list.binding.progressBar.getVisibility());
        // Two rows: the blank-named network is dropped, and the others keep their scan order.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Without a measure and a layout pass the RecyclerView creates no child rows, so
        // getChildAt would find nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View row = rv.getChildAt(1);
        assertEquals("Office", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Tapping a row starts the signal test with the network's SSID and RSSI as extras.
        row.findViewById(R.id.main_ll).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SignalTestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Office", intent.getStringExtra("SSID"));
        assertEquals(-72, intent.getIntExtra("RSSI", 0));

        // Built with the started intent, so the test screen receives the same extras.
        SignalTestActivity test = Robolectric.buildActivity(SignalTestActivity.class, intent).setup().get();
        assertEquals("Office", text(test, R.id.wifi_name));
        assertEquals("Checking signal strength…", text(test, R.id.msg));
        // After 6 s the test completes at 100, with the verdict for -72 dBm.
        idle(6000);
        assertEquals("Weak signal", text(test, R.id.signal_details));
        assertEquals("Signal test complete", text(test, R.id.msg));
        assertEquals(100, test.progressBar.getProgress());
        // The verdict boundaries.
        int[] rssi = {0, -30, -31, -50, -51, -60, -61, -70, -71, -80, -81, 5};
        String[] verdict = {"Excellent", "Excellent", "Very good", "Very good", "Good", "Good", "Fair", "Fair",
                "Weak", "Weak", "Very weak", "Very weak"};
        for (int i = 0; i < rssi.length; i++) {
            assertEquals(verdict[i] + " signal", test.signalDetails(rssi[i]));
        }
    }

    @Test
    public void dataServiceKeepsTheWifiNotificationWhileWanted() throws Exception {
        connect("127.0.0.1");
        // The notification text is built from these static download and upload strings.
        NetUsePerDayService.downloadData = "3.4 MB";
        NetUsePerDayService.uploadData = "120 kB";
        // While this is true the service keeps its notification posted.
        WIFIALL_DataService.notification_status = true;
        ServiceController<WIFIALL_DataService> service = Robolectric.buildService(WIFIALL_DataService.class).create();
        // Creating the service sets its status flag.
        assertTrue(WIFIALL_DataService.service_status);
        idle(10);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(1235);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The notification's RemoteViews are inflated into a throwaway parent so that their text
        // views can be read.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Home", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals("Today: ↓ 3.4 MB ↑ 120 kB", ((TextView) content.findViewById(R.id.message)).getText().toString());

        WIFIALL_DataService.notification_status = false;
        // Within two seconds of looper time after the flag turns false, the service removes
        // notification 1235.
        idle(2000);
        assertNull(shadowOf(nm).getNotification(1235));
        service.destroy();
        // Destroying the service clears its status flag.
        assertFalse(WIFIALL_DataService.service_status);
    }
}
