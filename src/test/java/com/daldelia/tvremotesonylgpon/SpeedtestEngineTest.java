/*
 * Plain JUnit tests of the Speedtest engine, without Robolectric, each against a fresh
 * SpeedtestBackend. select() gives points to the engine and turns its asynchronous callback into a
 * return value through a one-slot queue. Tests check that selection takes a point that answers,
 * that config fields take defaults from empty JSON, and that the order "DP" runs downloads, then
 * pings, and nothing else.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.daldelia.tvremotesonylgpon.core.Speedtest;
import com.daldelia.tvremotesonylgpon.core.config.SpeedtestConfig;
import com.daldelia.tvremotesonylgpon.core.config.TelemetryConfig;
import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SpeedtestEngineTest {
    private SpeedtestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SpeedtestBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static TestPoint point(String name, String base) throws Exception {
        return new TestPoint(new JSONObject(SpeedtestBackend.point(name, base)));
    }

    private static TestPoint select(TestPoint... points) throws Exception {
        Speedtest st = new Speedtest();
        st.addTestPoints(points);
        BlockingQueue<Object> selected = new ArrayBlockingQueue<>(1);
        // A null server is put in as "none", because ArrayBlockingQueue rejects null.
        st.selectServer(server -> selected.add(server == null ? "none" : server));
        // A timeout after 30 s also leaves null, which the method returns as null.
        Object server = selected.poll(30, TimeUnit.SECONDS);
        return server instanceof TestPoint ? (TestPoint) server : null;
    }

    @Test
    public void theAnsweringPointIsSelectedAndNoneAnsweringGivesNull() throws Exception {
        int closedPort;
        // The socket is bound and closed again, so its port refuses connections unless something
        // else takes it meanwhile.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TestPoint closed = point("closed", "http://127.0.0.1:" + closedPort + "/");
        TestPoint local = point("local", backend.base());

        assertSame(local, select(closed, local));
        assertTrue(local.getPing() > 0);
        // A point that never answered keeps a ping of -1.
        assertEquals(-1, closed.getPing(), 0);
        // A fresh point is used here, so the ping result from the first call plays no part.
        assertNull(select(point("closed", "http://127.0.0.1:" + closedPort + "/")));
    }

    @Test
    public void missingFieldsTakeTheirDefaults() {
        SpeedtestConfig config = new SpeedtestConfig(new JSONObject());
        assertEquals("IP_D_U", config.getTest_order());
        assertEquals(15, config.getTime_dl_max(), 0);
        assertEquals(3, config.getUl_parallel_streams());
        assertEquals(10, config.getCount_ping());
        assertEquals("disabled", new TelemetryConfig(new JSONObject()).getTelemetryLevel());
    }

    @Test
    public void theTestRunsTheConfiguredStepsInOrderOnly() throws Exception {
        Speedtest st = new Speedtest();
        // "DP" asks for a download, then pings. time_dl_max of 1 s keeps the run short, and
        // count_ping 3 fixes the ping count.
        st.setSpeedtestConfig(new SpeedtestConfig(new JSONObject("{\"test_order\":\"DP\",\"time_dl_max\":1,\"count_ping\":3}")));
        st.setSelectedServer(point("local", backend.base()));
        List<String> steps = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        st.start(new Speedtest.SpeedtestHandler() {
            // Each callback records its step letter, so the list shows the order the engine
            // reported.
            public void onDownloadUpdate(double dl, double progress) {
                steps.add("D");
            }

            public void onUploadUpdate(double ul, double progress) {
                steps.add("U");
            }

            public void onPingJitterUpdate(double ping, double jitter, double progress) {
                steps.add("P");
            }

            public void onIPInfoUpdate(String ipInfo) {
                steps.add("I");
            }

            public void onEnd() {
                steps.add("end");
                done.countDown();
            }

            public void onCriticalFailure(String err) {
                // The error text goes into the list, so a failure shows up in the asserts below.
                steps.add(err);
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        // The list must start with D and end with P, P, P, end.
        assertEquals("D", steps.get(0));
        assertEquals("[P, P, P, end]", steps.subList(steps.size() - 4, steps.size()).toString());
        // The last D sits just before the pings, so downloads fill everything before them.
        assertEquals(steps.size() - 4, steps.lastIndexOf("D") + 1);
        assertEquals(0, backend.hits("getIP.php"));
        assertTrue(backend.hits("garbage.php") > 0);
        // Pings and uploads share empty.php: three pings, no upload.
        assertEquals(3, backend.hits("empty.php"));
    }
}
