/*
 * Robolectric tests of the screen MainActivity shows when started with the extra TYPE set to 3.
 * Each test sets network state, permissions and preferences, then opens the activity, runs the
 * main looper and reads the text fields. The @Before step puts the app on a connected Wi-Fi
 * network named HomeNet. The tests then add a VPN network, clear the active network, or deny
 * location permission and grant it later, and check the label each state gives.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DnsStatusTest {
    /**
     * The order matters: the assertArrayEquals below compares this array element by element with
     * the permissions the activity requests.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private MainActivity activity;

    @Before
    public void onWifi() {
        // The active network is a connected Wi-Fi network; the first test later replaces it with
        // null to reach the not-connected labels.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        // The network name comes from the WifiManager connection info, so the shadow is given a
        // WifiInfo carrying the SSID.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    private String open(int id) {
        // Each call builds a new activity, so it reads the state set up just before it; setup()
        // takes it through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 3)).setup().get();
        // Running the queued main-looper tasks first means any field that is filled by a posted
        // task is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void connectedThroughVpnOnWifiWithLocationPermission() {
        shadowOf(app).grantPermissions(LOCATION);
        // This adds a connected VPN network, and the status then reads Connected; the second test
        // adds none and sees Not connected.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        // The assertions that follow expect the stored value "2" to show as Quad9 in the provider
        // field.
        MyApplication.getPrefs().edit().putString("primary_server", "2").apply();
        assertEquals("Connected", open(R.id.status_et));
        assertEquals("Quad9", text(R.id.provider_et));
        assertEquals("Wi-Fi", text(R.id.connection_type_et));
        assertEquals("HomeNet", text(R.id.connection_name_et));

        // With no active network, even with location permission granted, a newly opened activity
        // shows Not connected for the type and Unknown for the name.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("Not connected", open(R.id.connection_type_et));
        assertEquals("Unknown", text(R.id.connection_name_et));
    }

    @Test
    public void withoutLocationPermissionTheNameFieldAsksForIt() {
        shadowOf(app).denyPermissions(LOCATION);
        assertEquals("Tap to allow location permission", open(R.id.connection_name_et));
        assertEquals("Not connected", text(R.id.status_et));
        assertEquals("Not connected", text(R.id.provider_et));

        // While permission is denied, a click on the name field requests both location permissions
        // with request code 111.
        activity.findViewById(R.id.connection_name_et).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        shadowOf(app).grantPermissions(LOCATION);
        // Robolectric does not deliver permission results on its own, so the test grants them and
        // calls the callback itself; the name is then refilled without reopening the activity.
        activity.onRequestPermissionsResult(111, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("HomeNet", text(R.id.connection_name_et));
    }
}
