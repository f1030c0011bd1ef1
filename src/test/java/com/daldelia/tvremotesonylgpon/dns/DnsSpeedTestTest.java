/*
 * Runs the speed test mode (TYPE 2) of the service screen against a DnsTestSupport.Responder on
 * port 53. The static DNS_SERVERS list is replaced with loopback entries, so only the local
 * responder is queried. One test checks that a run that finishes before the progress dialog's
 * delay leaves no dialog showing. The other checks the answered and unanswered rows, the
 * "FirstTime" setting, and that "Use it" makes a provider the chosen one and switches to the
 * connectivity view.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.fragment.ConnectivityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DnsSpeedTestTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aRunFasterThanTheDialogDelayLeavesNoDialogOpen() throws Exception {
        // DNS_SERVERS is shared static state; clearing it limits the run to the entry added below.
        MyApplication.DNS_SERVERS.clear();
        // Both IPv4 addresses are loopback, where the responder listens, and the IPv6 addresses
        // are empty.
        MyApplication.DNS_SERVERS.add(new DnsServer("127.0.0.1", "127.0.0.1", "", "", R.string.custom_dns, "Answering"));
        try (DnsTestSupport.Responder responder = new DnsTestSupport.Responder(53)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 2)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View data = activity.findViewById(R.id.data_layout);
            activity.findViewById(R.id.bst).performClick();
            // The run ends while the main clock stands before the dialog's 300 ms.
            for (int i = 0; i < 400 && data.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, data.getVisibility());
            // Moving the clock 500 ms past the result lets any delayed dialog task run; none may
            // be left showing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
        }
    }

    @Test
    public void answeringAndSilentProviderThenUseIt() throws Exception {
        MyApplication.DNS_SERVERS.clear();
        MyApplication.DNS_SERVERS.add(new DnsServer("127.0.0.1", "127.0.0.1", "", "", R.string.custom_dns, "Answering"));
        MyApplication.DNS_SERVERS.add(new DnsServer("127.0.0.1", "127.0.0.1", "", "", R.string.custom_dns, "Silent"));
        try (DnsTestSupport.Responder responder = new DnsTestSupport.Responder(53)) {
            // The providers are asked in list order: the first query is answered, the second not.
            responder.answers = 1;
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 2)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View panel = activity.findViewById(R.id.option_layout);
            View data = activity.findViewById(R.id.data_layout);
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertEquals(View.GONE, data.getVisibility());

            activity.findViewById(R.id.bst).performClick();
            DnsTestSupport.waitFor(() -> data.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, panel.getVisibility());
            // Each provider was queried once, so two queries arrived.
            assertEquals(2, responder.received.get());
            // A completed run sets "FirstTime" to false in "Setting_DNS".
            assertFalse(activity.getSharedPreferences("Setting_DNS", Context.MODE_PRIVATE).getBoolean("FirstTime", true));

            RecyclerView list = activity.findViewById(R.id.recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 900, 2000);
            View answering = list.findViewHolderForAdapterPosition(0).itemView;
            View silent = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Answering", text(answering, R.id.name));
            // The answered row shows whole milliseconds such as "12 ms"; the message argument
            // prints the actual text if the match fails.
            assertTrue(text(answering, R.id.result), text(answering, R.id.result).matches("\\d+ ms"));
            assertEquals("Active", text(answering, R.id.status));
            // The unanswered row shows "--" and offers "Use it" instead of "Active".
            assertEquals("--", text(silent, R.id.result));
            assertEquals("Use it", text(silent, R.id.status));

            // Tapping "Use it" on index 1 stores "1" as the primary server and swaps the display
            // frame to ConnectivityFragment, which shows that provider's name.
            silent.findViewById(R.id.status).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1", MyApplication.getPrefs().getString("primary_server", null));
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.display_frame) instanceof ConnectivityFragment);
            assertEquals("Silent", ((TextView) activity.findViewById(R.id.dnsProviderName)).getText().toString());
        }
    }
}
