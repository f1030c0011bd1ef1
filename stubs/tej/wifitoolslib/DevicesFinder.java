package tej.wifitoolslib;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import tej.wifitoolslib.interfaces.OnDeviceFindListener;
import tej.wifitoolslib.models.DeviceItem;

/**
 * Stand-in for tej.wifitoolslib (WifiTools): finds the devices on the Wi-Fi network. The subnet
 * comes from the Wi-Fi DhcpInfo (address and netmask; a subnet wider than /24 is narrowed to the
 * device's own /24); every host address is probed in parallel with a short timeout. A device that
 * answers gets the MAC address of /proc/net/arp when listed there, its name from a reverse lookup
 * and the vendor of its MAC's first three bytes from a small table. Listener calls run on the
 * main thread.
 */
public class DevicesFinder {
    /** Error code: Wi-Fi is off or has no address. */
    public static final int WIFI_NOT_CONNECTED = 1;

    private static final String UNKNOWN = "Unknown";
    private static final String ARP_TABLE = "/proc/net/arp";
    private static final int THREADS = 32;

    /** Vendors of a few common MAC prefixes (the first three bytes). */
    private static final Map<String, String> VENDORS = new HashMap<>();

    static {
        VENDORS.put("00:00:0C", "Cisco");
        VENDORS.put("00:03:93", "Apple");
        VENDORS.put("00:1B:63", "Apple");
        VENDORS.put("00:05:5D", "D-Link");
        VENDORS.put("00:09:5B", "Netgear");
        VENDORS.put("00:0C:29", "VMware");
        VENDORS.put("00:50:56", "VMware");
        VENDORS.put("00:12:FB", "Samsung");
        VENDORS.put("00:14:BF", "Linksys");
        VENDORS.put("00:15:5D", "Microsoft");
        VENDORS.put("00:17:88", "Philips");
        VENDORS.put("00:1B:21", "Intel");
        VENDORS.put("00:E0:4C", "Realtek");
        VENDORS.put("00:E0:FC", "Huawei");
        VENDORS.put("08:00:27", "VirtualBox");
        VENDORS.put("44:65:0D", "Amazon");
        VENDORS.put("50:C7:BF", "TP-Link");
        VENDORS.put("52:54:00", "QEMU");
        VENDORS.put("B8:27:EB", "Raspberry Pi");
        VENDORS.put("DC:A6:32", "Raspberry Pi");
        VENDORS.put("F4:F5:D8", "Google");
    }

    private final Context context;
    private final OnDeviceFindListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int timeout = 500;
    private volatile boolean stopped;
    private ExecutorService executor;

    public DevicesFinder(Context context, OnDeviceFindListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Milliseconds each host has to answer. */
    public DevicesFinder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public void start() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.ipAddress == 0 || !wifiManager.isWifiEnabled()) {
            listener.onFailed(WIFI_NOT_CONNECTED);
            return;
        }
        // DhcpInfo holds addresses lowest byte first; turned around here into the usual order.
        int ip = Integer.reverseBytes(dhcpInfo.ipAddress);
        int mask = Integer.reverseBytes(dhcpInfo.netmask);
        if (mask == 0 || Integer.bitCount(mask) < 24) {
            mask = 0xFFFFFF00;
        }
        int network = ip & mask;
        int hosts = ~mask - 1;

        stopped = false;
        listener.onStart();
        executor = Executors.newFixedThreadPool(THREADS);
        List<DeviceItem> found = Collections.synchronizedList(new ArrayList<>());
        for (int i = 1; i <= hosts; i++) {
            int host = network + i;
            executor.execute(() -> probe(host, found));
        }
        executor.shutdown();
        ExecutorService scan = executor;
        new Thread(() -> {
            try {
                scan.awaitTermination(1, TimeUnit.MINUTES);
            } catch (InterruptedException ignored) {
            }
            List<DeviceItem> result = new ArrayList<>(found);
            Collections.sort(result, (a, b) -> Long.compare(sortKey(a), sortKey(b)));
            post(() -> listener.onComplete(result));
        }).start();
    }

    /** Ends a running scan; the listener hears nothing more from it. */
    public void stop() {
        stopped = true;
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void probe(int host, List<DeviceItem> found) {
        if (stopped) {
            return;
        }
        try {
            InetAddress address = InetAddress.getByAddress(new byte[]{
                    (byte) (host >>> 24), (byte) (host >>> 16), (byte) (host >>> 8), (byte) host});
            if (!address.isReachable(timeout)) {
                return;
            }
            String ip = address.getHostAddress();
            String mac = macOf(ip);
            DeviceItem item = new DeviceItem(address.getCanonicalHostName(), ip, mac, vendorOf(mac));
            found.add(item);
            post(() -> listener.onDeviceFound(item));
        } catch (IOException ignored) {
            // Not reachable.
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            if (!stopped) {
                runnable.run();
            }
        });
    }

    /** The MAC address /proc/net/arp lists for ip, else "Unknown". */
    private static String macOf(String ip) {
        try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 4 && parts[0].equals(ip) && !parts[3].equals("00:00:00:00:00:00")) {
                    return parts[3].toUpperCase(Locale.ROOT);
                }
            }
        } catch (IOException ignored) {
            // No ARP table to read.
        }
        return UNKNOWN;
    }

    private static String vendorOf(String mac) {
        if (mac.length() < 8) {
            return UNKNOWN;
        }
        String vendor = VENDORS.get(mac.substring(0, 8));
        return vendor == null ? UNKNOWN : vendor;
    }

    private static long sortKey(DeviceItem item) {
        long key = 0;
        for (String part : item.getIpAddress().split("\\.")) {
            key = key * 256 + Integer.parseInt(part);
        }
        return key;
    }
}
