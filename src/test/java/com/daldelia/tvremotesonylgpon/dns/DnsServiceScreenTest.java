/*
 * Drives the service screen (TYPE 1): choosing a provider from its popup, keeping the IPv6 box
 * across visits, and starting and stopping the VPN service. The shadows from DnsTestSupport
 * replace the VPN builder and service; ShadowBuilder.dnsServers records the addresses handed to
 * the builder. The tests call driver.deliver before reading DaedalusVpnService.isActivated, and
 * startedActions lists the actions of the service intents the application started. Service state
 * and the builder record are static, so the @After method clears them after each test.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.service.DaedalusVpnService;
import com.daldelia.tvremotesonylgpon.dns.DnsTestSupport.ShadowBuilder;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBuilder.class, DnsTestSupport.ShadowProtectingVpnService.class})
public class DnsServiceScreenTest {
    private final DnsTestSupport.ServiceDriver driver = new DnsTestSupport.ServiceDriver();
    private MainActivity activity;

    @After
    public void stopService() throws Exception {
        // A test that ends connected is stopped here, so the next test starts with no active
        // service.
        if (DaedalusVpnService.isActivated()) {
            MyApplication.deactivateService(RuntimeEnvironment.getApplication());
            driver.deliver();
        }
        ShadowBuilder.reset();
    }

    private MainActivity open() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the provider popup and taps the row at the position. */
    private void pick(int position) {
        activity.findViewById(R.id.dnsProviderName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        assertEquals(MyApplication.DNS_SERVERS.size(), list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(MyApplication.DNS_SERVERS.get(position).getName(), ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        assertFalse(popup.isShowing());
    }

    private List<String> startedActions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            // Keeps only the text after the last dot, so a fully qualified action compares as
            // "ACTIVATE" or "DEACTIVATE".
            actions.add(intent.getAction().replaceAll(".*\\.", ""));
        }
        return actions;
    }

    @Test
    public void startThenLeaveBeforeItEndsStillStartsTheService() throws Exception {
        // The controller is kept so the screen can be destroyed while its delayed start is still
        // pending.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 1)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // A null prepare result means VPN consent is already granted, so no consent screen is
        // started.
        ShadowVpnService.setPrepareResult(null);
        activity.findViewById(R.id.startStop).performClick();
        controller.pause().stop().destroy();
        // 3500 ms of main-looper time passes the start delay after the screen is gone; the
        // activation must still be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(List.of("ACTIVATE"), startedActions());
        driver.deliver();
        assertTrue(DaedalusVpnService.isActivated());
    }

    @Test
    public void pickStartReconnectAndStop() throws Exception {
        open();
        // With no stored choice the screen shows the first built-in.
        assertEquals("Google", text(R.id.dnsProviderName));
        assertEquals("Not connected", text(R.id.textStatus));

        pick(1);
        // A pick stores the same index as both the primary and the secondary server.
        assertEquals("1", MyApplication.getPrefs().getString("primary_server", null));
        assertEquals("1", MyApplication.getPrefs().getString("secondary_server", null));
        assertEquals("Cloudflare", text(R.id.dnsProviderName));
        assertEquals("1.1.1.1", text(R.id.dns_1_et));
        assertEquals("1.0.0.1", text(R.id.dns_2_et));
        assertEquals("2606:4700:4700::1111", text(R.id.dns_v6_1_et));
        assertEquals("2606:4700:4700::1001", text(R.id.dns_v6_2_et));

        // The IPv6 box shows the IPv6 rows and is remembered by the next visit.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.v61Cl).getVisibility());
        activity.findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v62Cl).getVisibility());
        // A fresh screen reads the saved box state and the saved provider.
        open();
        assertTrue(((CheckBox) activity.findViewById(R.id.checkbox)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v61Cl).getVisibility());
        assertEquals("Cloudflare", text(R.id.dnsProviderName));

        // Start with the VPN consent given: the service comes up and the screen reads connected.
        ShadowVpnService.setPrepareResult(null);
        activity.findViewById(R.id.startStop).performClick();
        // The status text changes at once; the service itself starts only after the looper
        // advances.
        assertEquals("Connecting…", text(R.id.textStatus));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        driver.deliver();
        assertTrue(DaedalusVpnService.isActivated());
        // With the IPv6 box on, the builder gets four servers: both IPv4 addresses, then both IPv6
        // addresses.
        assertEquals(List.of("1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001"), ShadowBuilder.dnsServers);
        assertEquals("Connected", text(R.id.textStatus));
        assertEquals("Stop", text(R.id.tvstartStop));
        assertEquals(1, MyApplication.configurations.getActivateCounter());

        // A new pick while connected stops the service and starts it again with the new provider.
        ShadowBuilder.dnsServers.clear();
        pick(0);
        assertEquals("Disconnecting…", text(R.id.textStatus));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Only this pick's stop and start are expected here, and in that order.
        assertEquals(List.of("DEACTIVATE", "ACTIVATE"), startedActions());
        driver.deliver();
        assertTrue(DaedalusVpnService.isActivated());
        assertEquals("8.8.8.8", ShadowBuilder.dnsServers.get(0));
        assertEquals("Connected", text(R.id.textStatus));

        activity.findViewById(R.id.startStop).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        driver.deliver();
        assertFalse(DaedalusVpnService.isActivated());
        assertEquals("Not connected", text(R.id.textStatus));
        assertEquals("Start", text(R.id.tvstartStop));
    }
}
