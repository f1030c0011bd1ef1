/*
 * Serves the speed-test endpoints on a cached thread pool, so each request gets its own thread and
 * downloads and uploads can overlap. handle counts the path, drains the request body, then answers
 * by path: with 64 buffers of 16 KB, with the IP line, or with an empty 200. down is volatile and
 * checked in every loop, so a test thread that sets it makes running handlers stop and close the
 * exchange without an answer. await is the real-time wait that the screen tests share.
 */
package com.daldelia.tvremotesonylgpon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * A LibreSpeed backend on 127.0.0.1 for the speed test tests: garbage.php streams bytes,
 * empty.php takes any body and answers empty, getIP.php answers a line. It counts the requests per
 * endpoint, throttles itself to spare the CPU, and while down it drops every request unanswered.
 */
class SpeedtestBackend {
    static final String IP_LINE = "127.0.0.1 - local test backend";

    private final HttpServer server;
    /**
     * Without an executor, HttpServer would handle every exchange on its single dispatcher thread.
     */
    private final ExecutorService threads = Executors.newCachedThreadPool();
    /**
     * Keys are full request paths with the leading slash, such as "/garbage.php".
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    volatile boolean down;

    SpeedtestBackend() throws IOException {
        // Port 0 takes a free port, which base() then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(threads);
        server.createContext("/", this::handle);
        server.start();
    }

    String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A server list entry for this backend, or for another base. */
    static String point(String name, String base) {
        // The endpoint URLs are relative names, which the engine joins to the server base.
        return "{\"name\":\"" + name + "\",\"server\":\"" + base + "\",\"dlURL\":\"garbage.php\","
                + "\"ulURL\":\"empty.php\",\"pingURL\":\"empty.php\",\"getIpURL\":\"getIP.php\"}";
    }

    int hits(String endpoint) {
        // The slash is added to match handle's keys, and an endpoint with no requests gives 0.
        AtomicInteger n = hits.get("/" + endpoint);
        return n == null ? 0 : n.get();
    }

    void stop() {
        server.stop(0);
        // shutdownNow interrupts handler threads caught in pause.
        threads.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The request is counted before the down check, so dropped requests count too.
        hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[16 * 1024];
            // The body is read 16 KB at a time with a 1 ms pause per read. The same buffer is then
            // sent as the download payload.
            while (!down && in.read(buffer) >= 0) {
                pause();
            }
            if (down) {
                // Returning sends nothing, and the finally block still closes the exchange.
                return;
            }
            if (path.endsWith("garbage.php")) {
                // A length of 0 sends the body chunked, since its size is not fixed in advance.
                exchange.sendResponseHeaders(200, 0);
                OutputStream out = exchange.getResponseBody();
                // A full download is 64 × 16 KB = 1 MB, cut short once down is set.
                for (int i = 0; i < 64 && !down; i++) {
                    out.write(buffer);
                    pause();
                }
            } else if (path.endsWith("getIP.php")) {
                byte[] line = IP_LINE.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, line.length);
                exchange.getResponseBody().write(line);
            } else {
                // A length of -1 means a 200 with no body at all.
                exchange.sendResponseHeaders(200, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so shutdownNow can still stop the loop's caller.
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until done holds, failing after timeoutMs of real time. */
    static void await(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The looper is idled before each check, so results posted by background work are
            // applied first.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(50);
        }
    }
}
