package com.daldelia.tvremotesonylgpon.dns;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.daldelia.tvremotesonylgpon.dns.DNS.service.DaedalusVpnService;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.record.A;
import org.minidns.record.Record;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the DNS tests share: a local UDP DNS responder, a tunnel made of a socket pair, the VPN
 * shadows that hand it to the service, and a driver for the service intents the app sends.
 */
final class DnsTestSupport {

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms give the 20 s limit. Each round advances the paused looper clock and
        // also sleeps in real time, because the responder answers on its own thread.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // This is checked once more after the loop, so a condition first met in the last round
        // still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /**
     * Answers A queries on 127.0.0.1 (or the given address) with 127.0.0.1 after 20 ms, up to `answers` of them; the
     * later ones get no answer.
     */
    static final class Responder implements AutoCloseable, Runnable {
        final DatagramSocket socket;
        /**
         * Counts every datagram received, including the ones left unanswered.
         */
        final AtomicInteger received = new AtomicInteger();
        /**
         * A test may lower this while the thread runs, hence volatile. With 2, the third query
         * onwards gets no answer.
         */
        volatile int answers = Integer.MAX_VALUE;

        /** Port 0 takes a free one; port 53 waits while another run of these tests holds it. */
        Responder(int port) throws Exception {
            this(InetAddress.getLoopbackAddress(), port);
        }

        Responder(InetAddress address, int port) throws Exception {
            DatagramSocket bound = null;
            // Up to 121 attempts 500 ms apart, about 60 s, before the BindException is thrown.
            for (int i = 0; bound == null; i++) {
                try {
                    bound = new DatagramSocket(new InetSocketAddress(address, port));
                } catch (BindException e) {
                    if (i == 120) {
                        throw e;
                    }
                    Thread.sleep(500);
                }
            }
            socket = bound;
            // The receive loop runs on its own thread until close() closes the socket.
            new Thread(this).start();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // 512 bytes is the plain UDP DNS size. A longer datagram is cut to this length
                    // by receive.
                    DatagramPacket packet = new DatagramPacket(new byte[512], 512);
                    socket.receive(packet);
                    // The counter is bumped before the check, so skipped queries are counted too.
                    if (received.incrementAndGet() > answers) {
                        continue;
                    }
                    Thread.sleep(20);
                    DnsMessage query = new DnsMessage(packet.getData());
                    // The response builder keeps the query's id and question. The reply is sent to
                    // the address and port the query came from.
                    byte[] answer = query.getResponseBuilder(DnsMessage.RESPONSE_CODE.NO_ERROR)
                            .addAnswer(new Record<>(query.getQuestion().name, Record.TYPE.A, Record.CLASS.IN, 60,
                                    new A("127.0.0.1"), false))
                            .build().toArray();
                    socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (Exception closed) {
                // The test closed the socket.
            }
        }

        @Override
        public void close() {
            socket.close();
        }
    }

    /** A socket pair: `device` is the service's tun descriptor, `peer` the test's end. */
    static final class Tunnel {
        final SocketChannel peer;
        final SocketChannel end;
        final ParcelFileDescriptor device;

        Tunnel() throws Exception {
            UnixDomainSocketAddress address = UnixDomainSocketAddress.of(Files.createTempDirectory("tun").resolve("s"));
            // Only the listening channel closes here. The connected pair stays open.
            try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX).bind(address)) {
                peer = SocketChannel.open(address);
                end = server.accept();
                Field fd = end.getClass().getDeclaredField("fd");
                fd.setAccessible(true);
                device = new ParcelFileDescriptor((FileDescriptor) fd.get(end));
            }
            // The socket file is needed only to connect, so it is removed once both ends exist.
            Files.delete(address.getPath());
        }
    }

    /** Records the VPN configuration and establishes it on a new Tunnel. */
    @Implements(VpnService.Builder.class)
    public static class ShadowBuilder {
        /**
         * These lists are static, so they are shared by every builder in the run. reset() must run
         * between tests.
         */
        static final List<String> addresses = new ArrayList<>();
        static final List<String> dnsServers = new ArrayList<>();
        static final List<String> routes = new ArrayList<>();
        static final List<Tunnel> tunnels = new ArrayList<>();
        @RealObject
        VpnService.Builder builder;

        static void reset() throws Exception {
            addresses.clear();
            dnsServers.clear();
            routes.clear();
            for (Tunnel tunnel : tunnels) {
                // Only the test's end is closed here. The device end is left to the service.
                tunnel.peer.close();
            }
            tunnels.clear();
        }

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) {
            addresses.add(address + "/" + prefix);
            // Returns the real builder so that the app's chained builder calls keep working on it.
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            dnsServers.add(address);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) {
            routes.add(address + "/" + prefix);
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            Tunnel tunnel = new Tunnel();
            // Each establish() makes a new tunnel. The tests read tunnels.get(0), the first one.
            tunnels.add(tunnel);
            return tunnel.device;
        }
    }

    /** Lets the service protect its UDP sockets (the framework's way needs a device). */
    @Implements(VpnService.class)
    public static class ShadowProtectingVpnService extends ShadowVpnService {
        @Implementation
        protected boolean protect(DatagramSocket socket) {
            // Reports success without doing anything. The service's sockets still reach the
            // loopback responder.
            return true;
        }
    }

    /** Runs the service intents the app started, as the system would, on one live service. */
    static final class ServiceDriver {
        ServiceController<DaedalusVpnService> controller;
        int startId;

        /**
         * Drains the started intents in order. The first one creates the service, and later ones
         * reuse it with a rising startId. After ACTION_DEACTIVATE the service is destroyed and
         * dropped, so a later intent creates a new one.
         */
        void deliver() {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (controller == null) {
                    controller = Robolectric.buildService(DaedalusVpnService.class, intent).create();
                }
                controller.withIntent(intent).startCommand(0, ++startId);
                if (DaedalusVpnService.ACTION_DEACTIVATE.equals(intent.getAction())) {
                    controller.destroy();
                    controller = null;
                }
            }
        }
    }
}
