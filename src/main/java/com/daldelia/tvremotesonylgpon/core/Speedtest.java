package com.daldelia.tvremotesonylgpon.core;

import com.daldelia.tvremotesonylgpon.core.config.SpeedtestConfig;
import com.daldelia.tvremotesonylgpon.core.config.TelemetryConfig;
import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The speed test engine, in the LibreSpeed way: it pings every test point to pick the nearest one
 * and measures the connection to the selected point over HTTP, step by step in the order the
 * config gives (I: IP lookup, P: ping and jitter, D: download, U: upload, _: a one second pause).
 * Handlers are called on worker threads. One instance runs one test; after abort() it stays silent.
 */
public class Speedtest {
    /**
     * Applies to connecting and to each read separately, 5 seconds each.
     */
    private static final int TIMEOUT_MS = 5000;
    /** Pings sent to each point while selecting a server. */
    private static final int SELECT_PINGS = 3;
    /** How often download and upload report their speed, in milliseconds. */
    private static final long REPORT_MS = 200;
    /**
     * 64 KiB (65536 bytes): the read chunk for answers and the write chunk for uploads.
     */
    private static final int BUFFER = 64 * 1024;

    private final ArrayList<TestPoint> testPoints = new ArrayList<>();
    /**
     * An empty config is used until setSpeedtestConfig replaces it.
     */
    private SpeedtestConfig config = new SpeedtestConfig(new JSONObject());
    /**
     * Volatile because worker threads read these fields while the caller's thread sets them.
     */
    private volatile TestPoint selectedServer;
    private volatile boolean aborted;
    private Thread worker;
    /** Connections in use, closed by abort() and when a download or upload runs out of time. */
    private final Set<HttpURLConnection> connections = Collections.synchronizedSet(new HashSet<>());

    public void setSpeedtestConfig(SpeedtestConfig config) {
        this.config = config;
    }

    /** This engine sends no telemetry at any level, which honours the level "disabled". */
    public void setTelemetryConfig(TelemetryConfig config) {
    }

    public void addTestPoints(TestPoint[] points) {
        synchronized (testPoints) {
            testPoints.addAll(Arrays.asList(points));
        }
    }

    /**
     * Adds the test points of the JSON server list found at url; false when it cannot be read or
     * holds none.
     */
    public boolean loadServerList(String url) {
        try {
            // A protocol-relative address ("//host/list") is fetched over https.
            JSONArray list = new JSONArray(readText(open(url.startsWith("//") ? "https:" + url : url)));
            TestPoint[] points = new TestPoint[list.length()];
            for (int i = 0; i < points.length; i++) {
                points[i] = new TestPoint(list.getJSONObject(i));
            }
            // Points are added only after the whole list has parsed; a failure midway adds none.
            // An empty list adds nothing and gives false.
            addTestPoints(points);
            return points.length > 0;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    public TestPoint[] getTestPoints() {
        synchronized (testPoints) {
            // A copy, so callers can iterate without the lock while points are added.
            return testPoints.toArray(new TestPoint[0]);
        }
    }

    /**
     * Pings every test point at once and hands the one with the lowest ping to the handler (it also
     * becomes the selected server), or null when none answers.
     */
    public void selectServer(final ServerSelectedHandler handler) {
        new Thread(() -> {
            TestPoint[] points = getTestPoints();
            // One thread per point, all at once, so selection takes about as long as the slowest
            // point, not the sum.
            Thread[] pingers = new Thread[points.length];
            for (int i = 0; i < points.length; i++) {
                final TestPoint point = points[i];
                pingers[i] = new Thread(() -> point.setPing(bestPing(point)));
                pingers[i].start();
            }
            TestPoint best = null;
            for (int i = 0; i < points.length; i++) {
                try {
                    pingers[i].join();
                } catch (InterruptedException e) {
                    // If interrupted, the thread returns and the handler is never called.
                    return;
                }
                double ping = points[i].getPing();
                // -1 from bestPing means no answer and is skipped. On a tie the earlier point is
                // kept.
                if (ping >= 0 && (best == null || ping < best.getPing())) {
                    best = points[i];
                }
            }
            // After an abort the handler is not called and the selected server is left as it was.
            if (aborted) {
                return;
            }
            if (best != null) {
                selectedServer = best;
            }
            handler.onServerSelected(best);
        }).start();
    }

    public void setSelectedServer(TestPoint server) {
        selectedServer = server;
    }

    /** Runs the test against the selected server on a worker thread. */
    public void start(final SpeedtestHandler handler) {
        worker = new Thread(() -> {
            try {
                // Letters other than I, P, D, U and _ are skipped. Abort is checked between steps,
                // and each step also checks it inside.
                for (char step : config.getTest_order().toCharArray()) {
                    if (aborted) {
                        return;
                    }
                    switch (step) {
                        case 'I':
                            handler.onIPInfoUpdate(ipInfo());
                            break;
                        case 'P':
                            pingJitter(handler);
                            break;
                        case 'D':
                            download(handler);
                            break;
                        case 'U':
                            upload(handler);
                            break;
                        case '_':
                            // An abort interrupts this sleep; the InterruptedException is caught
                            // below and not reported, since aborted is set.
                            Thread.sleep(1000);
                            break;
                    }
                }
                if (!aborted) {
                    handler.onEnd();
                }
            } catch (Exception e) {
                if (!aborted) {
                    handler.onCriticalFailure(e.toString());
                }
            }
        });
        worker.start();
    }

    /** Stops a running selection or test; no handler hears from this instance afterwards. */
    public void abort() {
        // The flag is set before the connections are closed, so threads failing on a closed
        // connection see an abort and not a failure. Closing unblocks reads; the interrupt wakes a
        // sleep or join.
        aborted = true;
        closeConnections();
        if (worker != null) {
            worker.interrupt();
        }
    }

    private String ipInfo() throws IOException {
        // Read once, so the whole step uses one server. With no server selected this throws, and
        // the test ends through onCriticalFailure.
        TestPoint server = selectedServer;
        String text = readText(open(url(server, server.getGetIpURL(), null))).trim();
        // A backend may answer JSON whose processedString is the line to show.
        if (text.startsWith("{")) {
            try {
                // If processedString is missing, the raw text is shown.
                return new JSONObject(text).optString("processedString", text);
            } catch (JSONException e) {
                return text;
            }
        }
        return text;
    }

    /** Ping is the lowest round trip, jitter the mean change between consecutive round trips. */
    private void pingJitter(SpeedtestHandler handler) throws IOException {
        // Jitter is a running mean over the differences, with i the number of differences so far.
        // For example, times 20, 24 and 21 ms give differences 4 and 3: jitter is 4, then 4 + (3 −
        // 4) / 2 = 3.5, and ping is 20. A count of 0 sends no update; a failed ping throws and
        // ends the test.
        int count = config.getCount_ping();
        double ping = -1, jitter = 0, previous = -1;
        for (int i = 0; i < count && !aborted; i++) {
            double time = ping(selectedServer);
            if (ping < 0 || time < ping) {
                ping = time;
            }
            if (previous >= 0) {
                jitter += (Math.abs(time - previous) - jitter) / i;
            }
            previous = time;
            handler.onPingJitterUpdate(ping, jitter, (i + 1) / (double) count);
        }
    }

    private void download(SpeedtestHandler handler) throws Exception {
        final TestPoint server = selectedServer;
        // ckSize is passed to the backend in the query string.
        final String query = "ckSize=" + config.getDl_ckSize();
        measure(config.getDl_parallel_streams(), config.getTime_dl_max(),
                (counter, over) -> receive(open(url(server, server.getDlURL(), query)), null, counter, over),
                handler::onDownloadUpdate);
    }

    private void upload(SpeedtestHandler handler) throws Exception {
        final TestPoint server = selectedServer;
        // ul_ckSize MiB, e.g. 20 gives 20,971,520 bytes. They are allocated once and shared by all
        // streams. Random bytes keep compression from shrinking the upload.
        final byte[] data = new byte[config.getUl_ckSize() * 1024 * 1024];
        new Random().nextBytes(data);
        measure(config.getUl_parallel_streams(), config.getTime_ul_max(),
                (counter, over) -> send(open(url(server, server.getUlURL(), null)), data, counter, over),
                handler::onUploadUpdate);
    }

    /**
     * Keeps streams parallel request loops going for the given seconds and reports the speed in Mbps
     * (all bytes moved over the time so far) with the share of the time used; a failing request
     * fails the step.
     */
    private void measure(int streams, double seconds, final Request request, Progress progress) throws Exception {
        // One counter and one stop flag for all streams. Only the first failure is kept.
        final AtomicLong counter = new AtomicLong();
        final AtomicBoolean over = new AtomicBoolean();
        final AtomicReference<Exception> failure = new AtomicReference<>();
        Thread[] threads = new Thread[streams];
        for (int i = 0; i < streams; i++) {
            threads[i] = new Thread(() -> {
                try {
                    while (!over.get() && !aborted) {
                        request.run(counter, over);
                    }
                } catch (Exception e) {
                    // Errors after the stop or an abort are ignored, because closing connections
                    // causes them.
                    if (!over.get() && !aborted) {
                        failure.compareAndSet(null, e);
                    }
                }
            });
            threads[i].start();
        }
        long start = System.nanoTime();
        try {
            while (!aborted) {
                double elapsed = (System.nanoTime() - start) / 1e9;
                // Sleeps up to 200 ms, but no longer than the time left, and at least 1 ms. For
                // example, with 15 s set and 14.9 s elapsed it sleeps 100 ms, so the last report
                // lands at the end.
                Thread.sleep(Math.max(1, Math.min(REPORT_MS, (long) ((seconds - elapsed) * 1000))));
                elapsed = (System.nanoTime() - start) / 1e9;
                if (failure.get() != null) {
                    throw failure.get();
                }
                // Bytes × 8 / seconds / 1e6. For example, 25,000,000 bytes after 2 s gives 100
                // Mbps.
                double mbps = counter.get() * 8 / elapsed / 1e6;
                // The last report always carries progress 1. After an abort the loop just ends,
                // with no final report and no exception.
                if (elapsed >= seconds) {
                    progress.update(mbps, 1);
                    return;
                }
                progress.update(mbps, elapsed / seconds);
            }
        } finally {
            // Stop flag first, then close the connections to unblock reads and writes. Each stream
            // gets up to 1 s to end, so a stuck stream cannot hold the test.
            over.set(true);
            closeConnections();
            for (Thread thread : threads) {
                thread.join(1000);
            }
        }
    }

    /** One request to the point's ping URL; its round trip in milliseconds. */
    private double ping(TestPoint point) throws IOException {
        long start = System.nanoTime();
        // The time includes connecting and reading the whole answer, which is discarded.
        receive(open(url(point, point.getPingURL(), null)), null, null, null);
        return (System.nanoTime() - start) / 1e6;
    }

    private double bestPing(TestPoint point) {
        double best = -1;
        // The first failure ends this point's pings. The best time so far is kept, or -1 when the
        // first ping failed.
        for (int i = 0; i < SELECT_PINGS && !aborted; i++) {
            try {
                double time = ping(point);
                if (best < 0 || time < best) {
                    best = time;
                }
            } catch (IOException e) {
                break;
            }
        }
        return best;
    }

    /** The address of a point's endpoint, with a random parameter so that no cache answers. */
    private static String url(TestPoint point, String path, String query) {
        String url = point.getServer() + path;
        return url + (url.contains("?") ? "&" : "?") + (query == null ? "" : query + "&") + "r=" + Math.random();
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        // Added before the flag is checked, so an abort running meanwhile either finds this
        // connection in the set or is caught by the check.
        connections.add(connection);
        if (aborted) {
            connection.disconnect();
            throw new IOException("Aborted");
        }
        return connection;
    }

    private String readText(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        receive(connection, text, null, null);
        return text.toString("UTF-8");
    }

    /**
     * Reads the answer to its end into copy and counter (each when given), stopping early once over
     * is set; an answer other than 2xx is an error.
     */
    private void receive(HttpURLConnection connection, OutputStream copy, AtomicLong counter, AtomicBoolean over) throws IOException {
        try {
            int code = connection.getResponseCode();
            // A code outside 200–299 fails the request. The finally block still drops the
            // connection from the set.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + connection.getURL());
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[BUFFER];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    // Checked after every read, so a stream stops within one chunk of the stop.
                    // The chunk read at that moment is not counted.
                    if (aborted || (over != null && over.get())) {
                        connection.disconnect();
                        return;
                    }
                    if (copy != null) {
                        copy.write(buffer, 0, n);
                    }
                    if (counter != null) {
                        counter.addAndGet(n);
                    }
                }
            }
        } finally {
            // Removed whatever the outcome, so the set holds only connections in use.
            connections.remove(connection);
        }
    }

    /** Posts data, counting the bytes as they are written, then reads the answer. */
    private void send(HttpURLConnection connection, byte[] data, AtomicLong counter, AtomicBoolean over) throws IOException {
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // Fixed-length streaming sends the body without buffering it whole first.
            connection.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = connection.getOutputStream()) {
                for (int offset = 0; offset < data.length; offset += BUFFER) {
                    if (aborted || over.get()) {
                        connection.disconnect();
                        return;
                    }
                    int n = Math.min(BUFFER, data.length - offset);
                    out.write(data, offset, n);
                    // Bytes are counted as they are handed to the connection, not when the server
                    // confirms them.
                    counter.addAndGet(n);
                }
            }
            // The answer is read with over, so it too stops early once the time is up.
            receive(connection, null, null, over);
        } finally {
            connections.remove(connection);
        }
    }

    private void closeConnections() {
        HttpURLConnection[] open;
        synchronized (connections) {
            // Copied under the lock and disconnected outside it, so a slow disconnect does not
            // block add or remove.
            open = connections.toArray(new HttpURLConnection[0]);
        }
        for (HttpURLConnection connection : open) {
            connection.disconnect();
        }
    }

    public interface ServerSelectedHandler {
        void onServerSelected(TestPoint server);
    }

    /** Hears a running test; every call comes from a worker thread. */
    public interface SpeedtestHandler {
        /**
         * Speeds are in Mbps; progress runs from 0 to 1.
         */
        void onDownloadUpdate(double dl, double progress);

        void onUploadUpdate(double ul, double progress);

        void onPingJitterUpdate(double ping, double jitter, double progress);

        void onIPInfoUpdate(String ipInfo);

        void onEnd();

        void onCriticalFailure(String err);
    }

    /** One request of a download or upload stream. */
    private interface Request {
        void run(AtomicLong counter, AtomicBoolean over) throws IOException;
    }

    private interface Progress {
        void update(double mbps, double progress);
    }
}
