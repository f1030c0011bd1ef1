/*
 * Runs a VPN whose only routes are the chosen provider's DNS addresses, so the device's DNS
 * queries enter the tunnel and other traffic does not. onStartCommand starts or stops it: start()
 * builds the tunnel from the provider at the stored preference index, then a reader thread (run)
 * copies each packet out and hands it to a cached pool. There forward() relays the UDP payload
 * over a socket kept out of the VPN and wraps the answer in a new IPv4 or IPv6 packet with
 * addresses and ports swapped. The static activated flag is shared by the reader loop,
 * isActivated() callers and stop().
 */
package com.daldelia.tvremotesonylgpon.dns.DNS.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServerHelper;
import com.daldelia.tvremotesonylgpon.dns.DNS.util.Logger;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The DNS changer's VPN: the device's DNS servers become the primary provider's addresses, which
 * are routed into the tunnel. Each DNS query read from the tunnel is sent to that address over a
 * protected UDP socket, and the answer is written back into the tunnel as an IP/UDP packet
 * addressed to the sender.
 */
public class DaedalusVpnService extends VpnService implements Runnable {
    /**
     * Only ACTION_DEACTIVATE is checked; any other intent, or the null one Android passes on a
     * sticky restart, starts the tunnel if it is not up.
     */
    public static final String ACTION_ACTIVATE = "com.daldelia.tvremotesonylgpon.dns.ACTIVATE";
    public static final String ACTION_DEACTIVATE = "com.daldelia.tvremotesonylgpon.dns.DEACTIVATE";
    private static final int NOTIFICATION_ID = 53;
    private static final String CHANNEL_ID = "dns_service";
    /**
     * How long each forwarded query waits for the provider; on timeout receive() throws, the error
     * is logged and that query gets no answer.
     */
    private static final int TIMEOUT_MS = 5000;

    /**
     * Static and volatile so the reader thread sees stop() clearing it and other code can ask
     * isActivated() without a service instance; it stays false if establish() fails.
     */
    private static volatile boolean activated;
    private ParcelFileDescriptor descriptor;
    private FileInputStream tunnelIn;
    private FileOutputStream tunnelOut;
    private Thread thread;
    /**
     * A cached pool gives each query in flight its own thread, so one slow answer does not hold up
     * the others.
     */
    private ExecutorService queries;

    public static boolean isActivated() {
        return activated;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DEACTIVATE.equals(intent.getAction())) {
            stop();
            return START_NOT_STICKY;
        }
        // A repeated activate while running keeps the existing tunnel instead of building a second
        // one.
        if (!activated) {
            start();
        }
        return START_STICKY;
    }

    private void start() {
        // The preference holds the index as a string, parsed back to a position in DNS_SERVERS.
        DnsServer server = MyApplication.DNS_SERVERS.get(Integer.parseInt(DnsServerHelper.getPrimary()));
        // IPv6 stays off unless the Setting_DNS preference turns it on; it then adds the tunnel's
        // own v6 address and the provider's v6 servers.
        boolean ipv6 = getSharedPreferences("Setting_DNS", MODE_PRIVATE).getBoolean("IPv6", false);
        // The tunnel is read by a thread of its own, so its descriptor must block (establish()
        // hands out a non-blocking one by default).
        Builder builder = new Builder().setSession(getString(R.string.app_name)).setBlocking(true)
                .addAddress("10.111.222.1", 32);
        if (ipv6) {
            builder.addAddress("fd00:6f:de::1", 128);
        }
        // Each provider address becomes both a device DNS server and a host route, so exactly the
        // queries sent to it enter the tunnel; addServer skips empty addresses.
        for (String address : new String[]{server.getDns1(), server.getDns2()}) {
            addServer(builder, address, 32);
        }
        if (ipv6) {
            for (String address : new String[]{server.getDnsV61(), server.getDnsV62()}) {
                addServer(builder, address, 128);
            }
        }
        // establish() returns null when the app is not prepared as the VPN, in which case the
        // service stops without going foreground.
        descriptor = builder.establish();
        if (descriptor == null) {
            stopSelf();
            return;
        }
        startForeground(NOTIFICATION_ID, notification(server));
        // Set before the reader starts, since run() leaves its loop at once while this is false.
        activated = true;
        // Both streams wrap the one descriptor; only the descriptor itself is closed, in stop().
        tunnelIn = new FileInputStream(descriptor.getFileDescriptor());
        tunnelOut = new FileOutputStream(descriptor.getFileDescriptor());
        queries = Executors.newCachedThreadPool();
        thread = new Thread(this, "DaedalusVpn");
        thread.start();
        MyApplication.updateShortcut(this);
    }

    private static void addServer(Builder builder, String address, int prefix) {
        if (!TextUtils.isEmpty(address)) {
            builder.addDnsServer(address).addRoute(address, prefix);
        }
    }

    private Notification notification(DnsServer server) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.dns_service), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Tapping the notification opens the DNS screens on the service view (TYPE 1).
        Intent open = new Intent(this, MainActivity.class).putExtra("TYPE", 1);
        return builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.connected))
                .setContentText(server.getServerName())
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    private void stop() {
        // Cleared first so run() treats the coming interrupt, closed descriptor or rejected task
        // as shutdown and logs nothing.
        activated = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        if (queries != null) {
            queries.shutdownNow();
            queries = null;
        }
        if (descriptor != null) {
            try {
                // Closing the descriptor ends the tunnel and ends the reader's blocked read.
                descriptor.close();
            } catch (IOException e) {
                Logger.logException(e);
            }
            descriptor = null;
        }
        stopForeground(true);
        stopSelf();
        MyApplication.updateShortcut(this);
    }

    @Override
    public void onDestroy() {
        // stopSelf() inside stop() leads here with the flag already false, so teardown is not
        // repeated.
        if (activated) {
            stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRevoke() {
        // The system took the tunnel away, for instance for another VPN; tear down as on
        // deactivate.
        stop();
    }

    /**
     * Reads packets from the tunnel and hands each DNS query to a worker. The descriptor owns the
     * tunnel's file descriptor and stop() closes it, so the stream here is never closed.
     */
    @Override
    public void run() {
        byte[] buffer = new byte[32767];
        // Local copies, so stop() setting queries to null does not reach this loop.
        FileInputStream in = tunnelIn;
        ExecutorService workers = queries;
        try {
            while (activated && !Thread.currentThread().isInterrupted()) {
                int length = in.read(buffer);
                if (length < 0) {
                    break;
                }
                if (length == 0) {
                    continue;
                }
                // The buffer is reused by the next read, so each packet is copied out at its own
                // length first.
                byte[] packet = Arrays.copyOf(buffer, length);
                workers.execute(() -> forward(packet));
            }
        } catch (Exception e) {
            // After stop(), a read on the closed descriptor or an execute on the shut pool lands
            // here and is not logged.
            if (activated) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Sends one UDP query to its destination (an address of the provider, the only ones routed
     * into the tunnel) and writes the answer back into the tunnel. Anything but UDP is dropped.
     */
    void forward(byte[] packet) {
        // The high nibble of the first byte is the IP version; for IPv4 the low nibble is the
        // header length in 32-bit words, e.g. 0x45 gives 5 × 4 = 20 bytes, while IPv6 is taken as
        // a fixed 40.
        boolean v6 = (packet[0] >> 4 & 0xf) == 6;
        int header = v6 ? 40 : (packet[0] & 0xf) * 4;
        // Drops packets too short for the IP header plus the 8-byte UDP header, and any whose
        // protocol byte (IPv6 byte 6, IPv4 byte 9) is not 17, UDP.
        if (header < 20 || packet.length < header + 8 || packet[v6 ? 6 : 9] != 17) {
            return;
        }
        int addressLength = v6 ? 16 : 4;
        // Both addresses are kept because the answer goes back from the query's destination to its
        // source.
        byte[] source = Arrays.copyOfRange(packet, v6 ? 8 : 12, (v6 ? 8 : 12) + addressLength);
        byte[] destination = Arrays.copyOfRange(packet, v6 ? 24 : 16, (v6 ? 24 : 16) + addressLength);
        int sourcePort = readShort(packet, header);
        int destinationPort = readShort(packet, header + 2);
        // The UDP length includes its 8-byte header and is clamped to what arrived, e.g. a field
        // of 60 in a 48-byte segment gives 48, so the query is bytes 8 to 48 of the segment.
        int udpLength = Math.max(8, Math.min(readShort(packet, header + 4), packet.length - header));
        byte[] query = Arrays.copyOfRange(packet, header + 8, header + udpLength);
        try (DatagramSocket socket = new DatagramSocket()) {
            // protect() keeps this socket out of the tunnel; otherwise the query to the provider's
            // routed address would come straight back in.
            protect(socket);
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(query, query.length, InetAddress.getByAddress(destination), destinationPort));
            // An answer longer than 4096 bytes is cut to the buffer; reply.getLength() gives the
            // bytes kept.
            byte[] answer = new byte[4096];
            DatagramPacket reply = new DatagramPacket(answer, answer.length);
            socket.receive(reply);
            byte[] response = v6
                    ? ipv6Packet(destination, source, destinationPort, sourcePort, answer, reply.getLength())
                    : ipv4Packet(destination, source, destinationPort, sourcePort, answer, reply.getLength());
            // Workers write concurrently, and the lock keeps each packet's bytes together on the
            // shared stream.
            synchronized (this) {
                tunnelOut.write(response);
            }
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    /**
     * A 20-byte IPv4 header (0x45, don't-fragment 0x40, TTL 64, protocol 17) plus UDP, 28 + length
     * bytes; the header checksum is summed while its field is still zero, and the UDP checksum
     * stays zero, which IPv4 allows.
     */
    static byte[] ipv4Packet(byte[] from, byte[] to, int fromPort, int toPort, byte[] payload, int length) {
        byte[] p = new byte[28 + length];
        p[0] = 0x45;
        writeShort(p, 2, p.length);
        p[6] = 0x40;
        p[8] = 64;
        p[9] = 17;
        System.arraycopy(from, 0, p, 12, 4);
        System.arraycopy(to, 0, p, 16, 4);
        writeShort(p, 10, ~checksum(p, 0, 20, 0) & 0xffff);
        writeUdp(p, 20, fromPort, toPort, payload, length);
        return p;
    }

    /**
     * Fixed 40-byte IPv6 header with the UDP length at bytes 4-5, next header 17 and hop limit 64;
     * the UDP checksum is required here.
     */
    static byte[] ipv6Packet(byte[] from, byte[] to, int fromPort, int toPort, byte[] payload, int length) {
        byte[] p = new byte[48 + length];
        p[0] = 0x60;
        writeShort(p, 4, 8 + length);
        p[6] = 17;
        p[7] = 64;
        System.arraycopy(from, 0, p, 8, 16);
        System.arraycopy(to, 0, p, 24, 16);
        writeUdp(p, 40, fromPort, toPort, payload, length);
        // The pseudo-header sum is both addresses (32 bytes from offset 8), the UDP length and 17,
        // then the segment's words are added with the checksum field still zero.
        long pseudo = checksum(p, 8, 32, 0) + 8 + length + 17;
        int sum = ~checksum(p, 40, 8 + length, pseudo) & 0xffff;
        // A computed zero is sent as 0xffff, since zero in this field means no checksum.
        writeShort(p, 46, sum == 0 ? 0xffff : sum);
        return p;
    }

    private static void writeUdp(byte[] p, int at, int fromPort, int toPort, byte[] payload, int length) {
        writeShort(p, at, fromPort);
        writeShort(p, at + 2, toPort);
        writeShort(p, at + 4, 8 + length);
        System.arraycopy(payload, 0, p, at + 8, length);
    }

    /** The ones' complement sum of the 16-bit words in p[at, at + length), folded to 16 bits. */
    private static int checksum(byte[] p, int at, int length, long start) {
        long sum = start;
        for (int i = 0; i < length; i += 2) {
            // An odd last byte is padded as the high byte, e.g. a lone 0xab counts as 0xab00.
            sum += ((p[at + i] & 0xff) << 8) | (i + 1 < length ? p[at + i + 1] & 0xff : 0);
        }
        // Carries above 16 bits are added back until none remain, e.g. 0x1fffe folds to 0xfffe + 1
        // = 0xffff.
        while (sum >> 16 != 0) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        return (int) sum;
    }

    private static int readShort(byte[] p, int at) {
        // Big-endian 16-bit value, masked so it is always 0 to 65535.
        return (p[at] & 0xff) << 8 | p[at + 1] & 0xff;
    }

    private static void writeShort(byte[] p, int at, int value) {
        p[at] = (byte) (value >> 8);
        p[at + 1] = (byte) value;
    }
}
