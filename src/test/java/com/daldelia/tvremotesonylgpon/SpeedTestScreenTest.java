/*
 * Tests the speed-test screen and the hub's server selection against a SpeedtestBackend, whose
 * base URL is put in the TestPoint.SERVER_SETTING property before each test and cleared after it.
 * The screen and the hub share OptionActivity's static fields selected_testPoints, selected_server
 * and isServerSelected. The screen learns of a selection from the local broadcast
 * "custom-event-name". Tests either set those fields by hand and send that broadcast, or wait for
 * the hub to send it. Waits go through SpeedtestBackend.await, which idles the main looper in real
 * time while the backend's threads serve requests.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;
import com.daldelia.tvremotesonylgpon.databinding.ActivitySpeedTestBinding;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreenTest {
    private SpeedtestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SpeedtestBackend();
        System.setProperty(TestPoint.SERVER_SETTING, backend.base());
        // The flag is static, so it is reset here to keep a selection from an earlier test from
        // carrying over.
        OptionActivity.isServerSelected = false;
    }

    @After
    public void tearDown() {
        System.clearProperty(TestPoint.SERVER_SETTING);
        backend.stop();
    }

    private static double number(TextView text) {
        // Takes the first word of the text and reads a comma as the decimal point: "12,5 Mbps"
        // gives 12.5.
        return Double.parseDouble(text.getText().toString().split(" ")[0].replace(',', '.'));
    }

    /** Starts the screen once a server is known, as OptionActivity leaves it. */
    private ActivitySpeedTestBinding openScreen() throws Exception {
        OptionActivity.selected_testPoints = new TestPoint[]{
                new TestPoint(new JSONObject(SpeedtestBackend.point("first", "x"))),
                new TestPoint(new JSONObject(SpeedtestBackend.point("second", "x")))};
        // The second point is the selected one, so the spinner position 1 and the name "second"
        // can be checked.
        OptionActivity.selected_server = OptionActivity.selected_testPoints[1];
        OptionActivity.isServerSelected = true;
        return Robolectric.setupActivity(SpeedTestActivity.class).binding;
    }

    @Test
    public void optionScreenSelectsAServerAndBroadcastsIt() throws Exception {
        AtomicInteger broadcasts = new AtomicInteger();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.incrementAndGet();
            }
        }, new IntentFilter("custom-event-name"));
        // setupActivity runs through onResume, which starts the server selection against the
        // backend.
        Robolectric.setupActivity(OptionActivity.class);

        SpeedtestBackend.await(() -> broadcasts.get() > 0, 30000);
        assertTrue(OptionActivity.isServerSelected);
        // The hub's list has four points, and the one it picks is the backend named in
        // SERVER_SETTING.
        assertEquals(4, OptionActivity.selected_testPoints.length);
        assertEquals(backend.base(), OptionActivity.selected_server.getServer());
    }

    @Test
    public void theScreenWaitsForAServerThenRunsTheTestToTheEnd() throws Exception {
        AdsVariable.banner_speed_test = "banner-unit";
        SpeedTestActivity screen = Robolectric.setupActivity(SpeedTestActivity.class);
        ActivitySpeedTestBinding b = screen.binding;
        // The init page shows while no server is selected.
        assertEquals(View.VISIBLE, b.pageInit.getVisibility());

        OptionActivity.selected_testPoints = new TestPoint[]{
                new TestPoint(new JSONObject(SpeedtestBackend.point("first", "x"))),
                new TestPoint(new JSONObject(SpeedtestBackend.point("second", "x")))};
        OptionActivity.selected_server = OptionActivity.selected_testPoints[1];
        OptionActivity.isServerSelected = true;
        // The screen waits on this broadcast before leaving the init page.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("custom-event-name"));
        SpeedtestBackend.await(() -> b.pageServerSelect.getVisibility() == View.VISIBLE, 5000);
        assertEquals(1, b.serverList.getSelectedItemPosition());
        // The banner root stays hidden while one ad view has been added to its container.
        assertEquals(View.GONE, b.mainbanner.getRoot().getVisibility());
        assertEquals(1, b.mainbanner.adViewContainer.getChildCount());

        b.start.performClick();
        assertEquals(View.VISIBLE, b.pageTest.getVisibility());
        // The server page shows again when the run ends. The wait allows up to 60 s for the full
        // run.
        SpeedtestBackend.await(() -> b.pageServerSelect.getVisibility() == View.VISIBLE, 60000);
        assertEquals(View.VISIBLE, b.pageTest.getVisibility());
        assertEquals("second", b.serverName.getText().toString());
        assertEquals(SpeedtestBackend.IP_LINE, b.ipInfo.getText().toString());
        assertTrue(number(b.pingText) > 0);
        assertTrue(number(b.jitterText) > 0);
        assertTrue(number(b.dlText) > 0);
        assertTrue(number(b.ulText) > 0);
        assertTrue(b.dlGauge.getValue() > 0);
        assertTrue(b.ulGauge.getValue() > 0);
        // A finished upload leaves the upload bar at 100, and the start button reads "start
        // again".
        assertEquals(100, b.ulProgress.getProgress());
        assertEquals(screen.getString(R.string.speed_start_again), b.start.getText().toString());
    }

    @Test
    public void aServerThatStopsAnsweringEndsOnTheFailPageAndRetryStartsAgain() throws Exception {
        ActivitySpeedTestBinding b = openScreen();
        b.start.performClick();
        // The backend goes down only after a download has begun, so the failure comes in the
        // middle of the run.
        SpeedtestBackend.await(() -> backend.hits("garbage.php") > 0, 20000);
        // While down, the backend drops every request unanswered, and the screen ends on the fail
        // page.
        backend.down = true;
        SpeedtestBackend.await(() -> b.pageFail.getVisibility() == View.VISIBLE, 20000);
        assertTrue(b.failText.getText().length() > 0);
        assertEquals(View.GONE, b.pageTest.getVisibility());

        backend.down = false;
        // The getIP count is taken before the retry, so the wait below sees a fresh IP lookup.
        int ipLookups = backend.hits("getIP.php");
        b.failButton.performClick();
        assertEquals(View.VISIBLE, b.pageTest.getVisibility());
        SpeedtestBackend.await(() -> backend.hits("garbage.php") > 0 && backend.hits("getIP.php") > ipLookups
                && b.ipInfo.getText().length() > 0, 20000);

        // back_st closes the screen and stops the running test.
        SpeedTestActivity screen = (SpeedTestActivity) b.getRoot().getContext();
        b.backSt.performClick();
        assertTrue(screen.isFinishing());
        // After 300 ms for requests already in flight, the download count must stay flat for a
        // further second, which shows the test stopped.
        Thread.sleep(300);
        int downloads = backend.hits("garbage.php");
        Thread.sleep(1000);
        assertEquals(downloads, backend.hits("garbage.php"));
    }
}
