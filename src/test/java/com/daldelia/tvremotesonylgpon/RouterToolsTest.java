/*
 * Drives the router screens under Robolectric with a Wi-Fi connection faked by connect(), which
 * puts the phone and its DHCP data on 127.0.0.x so lookups and scans reach only the loopback.
 * Background work posts its results to the main looper, so tests poll with until(), which sleeps
 * in real time and idles the looper until the condition holds. next() skips intents that have no
 * component, such as the permission request, to find the next app screen. Tests cover the
 * permission gate per FLAG, the hub tiles, the password filter, the router details, the subnet
 * scan and the admin page.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The router tools: permission gate, hub, passwords, router details, device scan, admin page. */
@RunWith(RobolectricTestRunner.class)
public class RouterToolsTest {

    /** An IPv4 address as WifiManager keeps it: lowest byte first. */
    static int le(String ip) {
        // The string is split on literal dots, so it must have four parts, or b[3] throws.
        String[] b = ip.split("\\.");
        return Integer.parseInt(b[0]) | Integer.parseInt(b[1]) << 8 | Integer.parseInt(b[2]) << 16 | Integer.parseInt(b[3]) << 24;
    }

    /** Puts the phone on a Wi-Fi network "Home" at 127.0.0.1/24 whose gateway is given. */
    static void connect(String gateway) throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // ShadowWifiInfo builds the WifiInfo, and its shadow sets each field the details screen
        // reads.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = shadowOf(info);
        shadowInfo.setSSID("Home");
        shadowInfo.setBSSID("02:00:00:aa:bb:cc");
        shadowInfo.setMacAddress("02:00:00:11:22:33");
        shadowInfo.setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowInfo.setLinkSpeed(72);
        shadowInfo.setRssi(-55);
        shadowInfo.setFrequency(2437);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = le("127.0.0.1");
        dhcp.netmask = le("255.255.255.0");
        dhcp.gateway = le(gateway);
        dhcp.dns1 = le("127.0.0.53");
        dhcp.dns2 = le("127.0.0.54");
        // The lease duration of 3600 later shows on the details screen as "3600".
        dhcp.leaseDuration = 3600;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (background work posts to it). */
    static void until(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // The deadline is in wall-clock time, because the looper's clock is virtual and does not
        // move while background threads work.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // The timeout fails only after the condition has been checked false past the deadline.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives background threads real time to post before the looper is idled.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen of the app that the activity started (system requests are skipped). */
    static String next(Activity activity) {
        Intent intent;
        // Drains the recorded intents in order. Those with a null component are skipped, and null
        // is returned once the queue is empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the gate through setup, with FLAG choosing which hub it opens after the grant.
     */
    private PermissionActivity gate(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class).putExtra("FLAG", flag);
        return Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
    }

    @Test
    public void permissionGateAsksForLocationThenOpensTheChosenHub() {
        PermissionActivity denied = gate(0);
        // No location permission is granted yet, so the switch starts unchecked.
        assertFalse(denied.binding.permission.isChecked());
        denied.binding.goToStart.performClick();
        // The tap asks for both location permissions, fine first and then coarse.
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        // While denied, the tap starts no app screen and only shows the toast.
        assertNull(next(denied));
        assertEquals("Please allow the location permission", ShadowToast.getTextOfLatestToast());

        // The shadow application grants the permissions, and the result is then delivered by hand,
        // as the system would deliver it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(denied.binding.permission.isChecked());
        denied.binding.goToStart.performClick();
        assertEquals(RouterSettingActivity.class.getName(), next(denied));
        assertTrue(denied.isFinishing());

        // This gate is created after the grant, so its switch is checked from the start.
        PermissionActivity wifi = gate(1);
        assertTrue(wifi.binding.permission.isChecked());
        wifi.binding.goToStart.performClick();
        assertEquals(WiFiSettingActivity.class.getName(), next(wifi));
    }

    @Test
    public void routerHubTilesOpenTheirScreens() {
        RouterSettingActivity hub = Robolectric.setupActivity(RouterSettingActivity.class);
        int[] tiles = {R.id.btnRouterPassword, R.id.btnWifiDetails_Router_details, R.id.device_list, R.id.routerAdmin};
        Class<?>[] screens = {WIFIALL_RouterPasswordsActivity.class, WIFIALL_RouterDetailsActivity.class,
                DeviceListActivity.class, WIFIALL_RouterSettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Each tap comes after a second of looper time, so a guard against quick taps of up to
            // a second would not swallow it.
            idle(1000);
            hub.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(hub));
        }
        assertEquals("Router Tools", text(hub, R.id.actName_main));
    }

    @Test
    public void routerPasswordsFilterByBrandPrefixInAnyCase() throws Exception {
        WIFIALL_RouterPasswordsActivity screen = Robolectric.setupActivity(WIFIALL_RouterPasswordsActivity.class);
        ListView list = screen.findViewById(R.id.allRouterData);
        // The expected count comes from the routersData array itself, so adding entries does not
        // break the test.
        int all = screen.getResources().obtainTypedArray(R.array.routersData).length();
        assertTrue(all >= 30);
        assertEquals(all, list.getAdapter().getCount());

        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("tp");
        // Filtering does not finish within the text change, so the test polls until the count
        // moves.
        until(() -> list.getAdapter().getCount() != all, 5000);
        // mDataFiltered is read from the static listAdapter, which holds the current screen's
        // filtered rows.
        for (WIFIALL_Router router : WIFIALL_RouterPasswordsActivity.listAdapter.mDataFiltered) {
            assertEquals("TP-Link", router.getBrand());
        }
        assertEquals(2, list.getAdapter().getCount());
        // A prefix only: "link" finds Linksys, not TP-Link or D-Link.
        search.setText("LINK");
        // Upper-case "LINK" finding Linksys shows that the match ignores case.
        until(() -> list.getAdapter().getCount() == 2
                && WIFIALL_RouterPasswordsActivity.listAdapter.mDataFiltered.get(0).getBrand().equals("Linksys"), 5000);
        // Empty text brings back every entry.
        search.setText("");
        until(() -> list.getAdapter().getCount() == all, 5000);
    }

    @Test
    public void routerDetailsShowTheConnectionAndFailOfflineLookupsQuietly() throws Exception {
        connect("127.0.0.9");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();
        // A /28 mask and a separate DHCP server replace connect's values, so the screen has to
        // show what DhcpInfo holds.
        dhcp.netmask = le("255.255.255.240");
        dhcp.serverAddress = le("127.0.0.10");
        shadowOf(wifi).setDhcpInfo(dhcp);
        WIFIALL_RouterDetailsActivity screen = Robolectric.setupActivity(WIFIALL_RouterDetailsActivity.class);
        // The SSID is shown with the quotes WifiInfo puts around it.
        assertEquals("\"Home\"", text(screen, R.id.ssid));
        assertEquals("02:00:00:aa:bb:cc", text(screen, R.id.bbssid));
        assertEquals("127.0.0.1", text(screen, R.id.phoneIP));
        assertEquals("255.255.255.240", text(screen, R.id.netMask));
        assertEquals("127.0.0.9", text(screen, R.id.gatewayIP));
        assertEquals("127.0.0.10", text(screen, R.id.dhcp_server));
        assertEquals("3600", text(screen, R.id.leaseTime2));
        assertEquals("72 Mbps", text(screen, R.id.linkSpeed2));
        // No network here: the vendor lookup and the external IP fail.
        until(() -> text(screen, R.id.routerVendor).equals("---")
                && ((AsyncTask<?, ?, ?>) screen.jsoupAsyncTask).getStatus() == AsyncTask.Status.FINISHED, 20_000);
        // With no network, the external IP stays empty.
        assertEquals("", text(screen, R.id.externalIP));
    }

    @Test
    public void deviceListScansTheLoopbackSubnet() throws Exception {
        connect("127.0.0.1");
        // A /28 keeps the probes few, so a busy machine still answers within the timeout.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo small = wifi.getDhcpInfo();
        small.netmask = le("255.255.255.240");
        shadowOf(wifi).setDhcpInfo(small);
        DeviceListActivity screen = Robolectric.setupActivity(DeviceListActivity.class);
        // The progress bar going GONE marks the end of the scan.
        until(() -> screen.binding.progressBar.getVisibility() == View.GONE, 60_000);
        // Every loopback host answers: 127.0.0.1 to 127.0.0.14, in order.
        assertEquals(14, screen.deviceList.size());
        assertEquals("127.0.0.1", screen.deviceList.get(0).getIpAddress());
        // The first host is named "localhost".
        assertEquals("localhost", screen.deviceList.get(0).getDeviceName());
        assertEquals("127.0.0.14", screen.deviceList.get(13).getIpAddress());
        RecyclerView rv = screen.binding.recycleview;
        assertEquals(14, rv.getAdapter().getItemCount());
        // The RecyclerView is measured and laid out at 480 by 800 by hand so that it creates child
        // views. Without this, getChildAt(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals("127.0.0.1", ((TextView) rv.getChildAt(0).findViewById(R.id.ip_address)).getText().toString());

        // An empty DhcpInfo has every field 0, which the screen takes as no Wi-Fi: it shows the
        // toast and hides the bar without scanning.
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        DeviceListActivity offline = Robolectric.setupActivity(DeviceListActivity.class);
        assertEquals(View.GONE, offline.binding.progressBar.getVisibility());
        assertEquals("No wifi connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routerAdminPageLoadsTheGatewayOrAsksForWifi() throws Exception {
        connect("127.0.0.1");
        WIFIALL_RouterSettingActivity page = Robolectric.setupActivity(WIFIALL_RouterSettingActivity.class);
        WebView web = page.findViewById(R.id.webView1);
        // The admin page URL is built from the gateway address.
        assertEquals("http://127.0.0.1/", shadowOf(web).getLastLoadedUrl());

        connect("0.0.0.0");
        WIFIALL_RouterSettingActivity none = Robolectric.setupActivity(WIFIALL_RouterSettingActivity.class);
        assertNull(shadowOf((WebView) none.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals("Please Connect to Wifi", ShadowToast.getTextOfLatestToast());
    }
}
