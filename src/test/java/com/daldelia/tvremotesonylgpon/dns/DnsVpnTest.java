/*
 * Runs the DNS VPN service from end to end under Robolectric, using the builder and protect
 * shadows from DnsTestSupport. Activation goes through MyApplication, and the driver hands each
 * started intent to DaedalusVpnService. The test writes a raw IPv4/UDP DNS query into the tunnel
 * peer and reads back the reply that the service relays from a local Responder. It checks the VPN
 * configuration, notification and shortcut label while the service is active, and that
 * deactivation closes the tun descriptor.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.service.DaedalusVpnService;
import com.daldelia.tvremotesonylgpon.dns.DnsTestSupport.ShadowBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Record;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBuilder.class, DnsTestSupport.ShadowProtectingVpnService.class})
public class DnsVpnTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DnsTestSupport.ServiceDriver driver = new DnsTestSupport.ServiceDriver();

    @After
    public void stopService() throws Exception {
        // Deactivation runs only if the service is still active, for example after a failed
        // assertion; the intent is delivered so the service is destroyed.
        if (DaedalusVpnService.isActivated()) {
            MyApplication.deactivateService(app);
            driver.deliver();
        }
        // ShadowBuilder keeps static lists, so they are cleared and the peers closed after every
        // test, or a later test would read this test's configuration.
        ShadowBuilder.reset();
    }

    private String shortcutLabel() {
        return ShortcutManagerCompat.getDynamicShortcuts(app).get(0).getShortLabel().toString();
    }

    @Test
    public void queryWrittenIntoTunnelComesBackAsTheAnswerToTheSender() throws Exception {
        // The added server uses loopback addresses, so the service's queries reach the Responder
        // started below; the expected dnsServers list matches these four addresses.
        MyApplication.DNS_SERVERS.add(new DnsServer("127.0.0.1", "127.0.0.1", "::1", "::1", R.string.custom_dns, "Local"));
        MyApplication.getPrefs().edit().putString("primary_server", "11").apply();
        // With IPv6 on, the ::1 addresses also appear in the dnsServers and routes asserted below.
        app.getSharedPreferences("Setting_DNS", Context.MODE_PRIVATE).edit().putBoolean("IPv6", true).apply();
        // Port 0 gives the Responder a free port; try-with-resources closes its socket when the
        // test ends.
        try (DnsTestSupport.Responder responder = new DnsTestSupport.Responder(0)) {
            MyApplication.activateService(app);
            driver.deliver();
            assertTrue(DaedalusVpnService.isActivated());
            assertEquals(List.of("127.0.0.1", "127.0.0.1", "::1", "::1"), ShadowBuilder.dnsServers);
            // Each DNS server gets a host route: /32 for IPv4 and /128 for IPv6.
            assertEquals(List.of("127.0.0.1/32", "127.0.0.1/32", "::1/128", "::1/128"), ShadowBuilder.routes);
            assertNotNull(shadowOf(driver.controller.get()).getLastForegroundNotification());
            assertEquals("WiFi Router Tools: Connected", shortcutLabel());

            // 10.111.222.1:40000 -> 127.0.0.1:<responder>, as the system writes it into the tun.
            byte[] query = DnsMessage.builder().addQuestion(new Question("example.org", Record.TYPE.A))
                    .setId(4660).setRecursionDesired(true).build().toArray();
            int port = responder.socket.getLocalPort();
            // 28 bytes is a 20-byte IPv4 header plus an 8-byte UDP header.
            ByteBuffer out = ByteBuffer.allocate(28 + query.length);
            // 0x45 means version 4 with a 5-word (20-byte) header. TTL is 64, protocol 17 is UDP,
            // and the IP and UDP checksums are left at 0. The UDP length covers its own 8-byte
            // header plus the query.
            out.put((byte) 0x45).put((byte) 0).putShort((short) (28 + query.length)).putInt(0)
                    .put((byte) 64).put((byte) 17).putShort((short) 0)
                    .put(new byte[]{10, 111, (byte) 222, 1}).put(new byte[]{127, 0, 0, 1})
                    .putShort((short) 40000).putShort((short) port).putShort((short) (8 + query.length)).putShort((short) 0)
                    .put(query).flip();
            // The first tunnel is the one established when the service was activated.
            DnsTestSupport.Tunnel tunnel = ShadowBuilder.tunnels.get(0);
            tunnel.peer.write(out);

            // In non-blocking mode each read returns at once, so waitFor can keep running the
            // looper between reads.
            tunnel.peer.configureBlocking(false);
            ByteBuffer in = ByteBuffer.allocate(4096);
            DnsTestSupport.waitFor(() -> {
                try {
                    tunnel.peer.read(in);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // The loop stops once the 20-byte IP header and 8-byte UDP header are in and the
                // IP total length (bytes 2–3, masked to unsigned) has been read.
                return in.position() >= 28 && in.position() >= (in.getShort(2) & 0xffff);
            });
            byte[] p = Arrays.copyOf(in.array(), in.position());
            assertEquals(0x45, p[0]);
            assertEquals(17, p[9]);
            // Summing all ten 16-bit header words, including the stored checksum, and folding the
            // carry gives 0xffff exactly when the header checksum is correct.
            long sum = 0;
            for (int i = 0; i < 20; i += 2) {
                sum += (p[i] & 0xff) << 8 | p[i + 1] & 0xff;
            }
            assertEquals(0xffff, (sum & 0xffff) + (sum >> 16));
            // The addresses are swapped: the reply goes from the server address to the original
            // sender.
            assertEquals("127.0.0.1", ip(p, 12));
            assertEquals("10.111.222.1", ip(p, 16));
            // The ports are swapped in the same way; the & 0xffff makes 40000 read back unsigned
            // rather than as a negative short.
            assertEquals(port, in.getShort(20) & 0xffff);
            assertEquals(40000, in.getShort(22) & 0xffff);
            // The UDP length is the packet length minus the 20-byte IP header.
            assertEquals(p.length - 20, in.getShort(24) & 0xffff);
            // The DNS message starts after the 28 header bytes; its id must match the 4660 set on
            // the query.
            DnsMessage answer = new DnsMessage(Arrays.copyOfRange(p, 28, p.length));
            assertEquals(4660, answer.id);
            assertEquals("127.0.0.1", answer.answerSection.get(0).getPayload().toString());

            MyApplication.deactivateService(app);
            driver.deliver();
            assertFalse(DaedalusVpnService.isActivated());
            // An invalid descriptor shows that stopping the service closed its tun end.
            assertFalse(tunnel.device.getFileDescriptor().valid());
            assertEquals("WiFi Router Tools: Not connected", shortcutLabel());
        }
    }

    private static String ip(byte[] p, int at) {
        return (p[at] & 0xff) + "." + (p[at + 1] & 0xff) + "." + (p[at + 2] & 0xff) + "." + (p[at + 3] & 0xff);
    }
}
