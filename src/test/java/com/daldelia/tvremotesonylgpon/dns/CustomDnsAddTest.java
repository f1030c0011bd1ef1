/*
 * Robolectric tests for the custom DNS add and edit screen. open builds the screen with a mode and
 * a position, and fill types five addresses into its fields. save taps the ok button, then waits
 * until either the watched field shows an error or the screen finishes. A DnsTestSupport.Responder
 * on port 53 receives the server check's queries, and its answers field sets whether they are
 * answered. After each run, the tests read the saved rows through table and check
 * MyApplication.DNS_SERVERS, the shared static list the screen updates.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.activity.CustomDnsAddActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.ViewCustomDnsListActivity;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBHelper;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBQueries;
import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;
import com.daldelia.tvremotesonylgpon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomDnsAddTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own helper over the
     * application's database. It is used to read what the screen wrote and, in the edit test, to
     * seed a row.
     */
    private final PersonDBQueries table = new PersonDBQueries(new PersonDBHelper(RuntimeEnvironment.getApplication()));
    private CustomDnsAddActivity activity;

    private void open(String mode) {
        // Position 11 is the index just past the 11 built-in servers. The edit test seeds one
        // custom row so that it sits at index 11 of DNS_SERVERS, which matches this position.
        activity = Robolectric.buildActivity(CustomDnsAddActivity.class,
                new Intent().putExtra("editAdd", mode).putExtra("Position", 11)).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void fill(String name, String dns1, String dns2, String v61, String v62) {
        field(R.id.name_et).setText(name);
        field(R.id.dns_1_et).setText(dns1);
        field(R.id.dns_2_et).setText(dns2);
        field(R.id.dns_v6_1_et).setText(v61);
        field(R.id.dns_v6_2_et).setText(v62);
    }

    /** Taps save and, once the server check is over, returns the field's error. */
    private String save(int id) throws Exception {
        // Clears any error left from the previous tap; otherwise the wait below would end at once
        // on that stale error.
        field(id).setError(null);
        activity.findViewById(R.id.ok).performClick();
        // The condition covers both outcomes of a tap: a validation or server-check error on this
        // field, or a successful save that finishes the screen.
        DnsTestSupport.waitFor(() -> field(id).getError() != null || activity.isFinishing());
        // The short real-time pause lets background work post its results; idle then runs them on
        // the paused main looper before the error is read.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(field(id).getError());
    }

    @Test
    public void fieldErrorsThenAnsweringServerIsSaved() throws Exception {
        open("Add");
        // In Add mode the IPv6 block starts hidden until the IPv6 box is ticked.
        assertEquals(View.GONE, activity.findViewById(R.id.v61Cl).getVisibility());
        fill("", "", "", "", "");
        // Both IPv4 fields are checked, first empty and then malformed, before the name field is
        // checked. The 300 in the first octet is out of range.
        assertEquals("Please enter the first IPv4 address", save(R.id.dns_1_et));
        fill("", "300.1.1.1", "", "", "");
        assertEquals("Please enter a valid first IPv4 address", save(R.id.dns_1_et));
        fill("", "127.0.0.1", "", "", "");
        assertEquals("Please enter the second IPv4 address", save(R.id.dns_2_et));
        fill("", "127.0.0.1", "127.0.0", "", "");
        assertEquals("Please enter a valid second IPv4 address", save(R.id.dns_2_et));

        // Validation past the IPv4 fields happens with a responder running, so a tap that gets
        // that far has a server to reach.
        try (DnsTestSupport.Responder responder = new DnsTestSupport.Responder(53)) {
            fill("", "127.0.0.1", "127.0.0.1", "", "");
            assertEquals("Please enter a name", save(R.id.name_et));
            activity.findViewById(R.id.checkbox_v6).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.v61Cl).getVisibility());
            fill("Home", "127.0.0.1", "127.0.0.1", "", "");
            assertEquals("Please enter the first IPv6 address", save(R.id.dns_v6_1_et));
            // "1::2::3" has two "::" groups, so it is not a valid IPv6 address.
            fill("Home", "127.0.0.1", "127.0.0.1", "1::2::3", "");
            assertEquals("Please enter a valid first IPv6 address", save(R.id.dns_v6_1_et));
            fill("Home", "127.0.0.1", "127.0.0.1", "::1", "");
            assertEquals("Please enter the second IPv6 address", save(R.id.dns_v6_2_et));
            fill("Home", "127.0.0.1", "127.0.0.1", "::1", "fe80:::1");
            assertEquals("Please enter a valid second IPv6 address", save(R.id.dns_v6_2_et));
            fill("Home", "127.0.0.1", "127.0.0.1", "::1", "::1");
            save(R.id.dns_1_et);
            assertTrue(activity.isFinishing());
            // Six queries match the six taps made while the responder was open.
            assertEquals(6, responder.received.get());
        }
        List<DNSModel> rows = table.selectQuery();
        // Only the last tap stored a row; the five refused taps inside the block and the four
        // before it stored nothing.
        assertEquals(1, rows.size());
        assertEquals("Home", rows.get(0).getServerName());
        assertEquals("::1", rows.get(0).getDnsv62());
        // The 11 built-ins plus the new entry make 12, and index 11 holds it. This shows the
        // shared list was updated without a relaunch.
        assertEquals(12, MyApplication.DNS_SERVERS.size());
        assertEquals("Home", MyApplication.DNS_SERVERS.get(11).getName());
        assertEquals("127.0.0.1", MyApplication.DNS_SERVERS.get(11).getDns2());
    }

    @Test
    public void withoutIpv4TheFirstIpv6AddressIsTested() throws Exception {
        open("Add");
        activity.findViewById(R.id.checkbox_v6).performClick();
        // Unticking IPv4 after ticking IPv6 leaves only the IPv6 fields, so the first IPv6 address
        // is the one probed.
        activity.findViewById(R.id.checkbox_v4).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.v41Cl).getVisibility());
        // Binds the responder on the IPv6 loopback, since no IPv4 address is available to test.
        try (DnsTestSupport.Responder responder = new DnsTestSupport.Responder(InetAddress.getByName("::1"), 53)) {
            responder.answers = 0;
            fill("Six", "", "", "::1", "::1");
            assertEquals("This DNS server does not answer", save(R.id.dns_v6_1_et));
            // The "does not answer" error lands on the first IPv6 field only; the hidden IPv4
            // field stays clear.
            assertEquals(null, field(R.id.dns_1_et).getError());
            assertEquals(0, table.selectQuery().size());

            responder.answers = Integer.MAX_VALUE;
            save(R.id.dns_v6_1_et);
            assertTrue(activity.isFinishing());
            // Two taps, one query each: the refused one and the accepted one.
            assertEquals(2, responder.received.get());
        }
        assertEquals("Six", ((DNSModel) table.selectQuery().get(0)).getServerName());
        assertEquals("Six", MyApplication.DNS_SERVERS.get(11).getName());
    }

    @Test
    public void silentServerIsRefusedAndEditUpdatesRowAndList() throws Exception {
        try (DnsTestSupport.Responder responder = new DnsTestSupport.Responder(53)) {
            responder.answers = 0;
            open("Add");
            fill("Mute", "127.0.0.1", "127.0.0.1", "", "");
            assertEquals("This DNS server does not answer", save(R.id.dns_1_et));
            // A server that does not answer blocks the save, so no row is written.
            assertEquals(0, table.selectQuery().size());

            responder.answers = Integer.MAX_VALUE;
            table.insert(new DNSModel("Old", "127.0.0.1", "127.0.0.1", "::1", "::1"));
            // Rebuilds the static list from the table, so "Old" sits at index 11 and matches the
            // Position extra.
            MyApplication.updateList(RuntimeEnvironment.getApplication());
            // Edit mode reads the row from this static field.
            ViewCustomDnsListActivity.dnsModel = (DNSModel) table.selectQuery().get(0);
            open("Edit");
            // A row that has IPv6 addresses opens with the IPv6 box ticked and its fields shown.
            assertTrue(((CheckBox) activity.findViewById(R.id.checkbox_v6)).isChecked());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.v62Cl).getVisibility());
            assertEquals("Old", field(R.id.name_et).getText().toString());
            assertEquals("::1", field(R.id.dns_v6_2_et).getText().toString());
            field(R.id.name_et).setText("New");
            field(R.id.dns_v6_2_et).setText("::2");
            save(R.id.dns_1_et);
            assertTrue(activity.isFinishing());
        }
        // The row is found under its original id, which shows the edit updated it in place rather
        // than inserting a new one.
        DNSModel row = table.selectOneId(ViewCustomDnsListActivity.dnsModel.getId());
        assertEquals("New", row.getServerName());
        assertEquals("::2", row.getDnsv62());
        DnsServer server = MyApplication.DNS_SERVERS.get(11);
        // The size stays at 12, so index 11 was replaced, not appended.
        assertEquals(12, MyApplication.DNS_SERVERS.size());
        assertEquals("New", server.getName());
        assertEquals("::2", server.getDnsV62());
    }
}
