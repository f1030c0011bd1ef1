/*
 * Drives the speed test screen through four pages, one visible at a time, taking its server list
 * from OptionActivity's statics and its engine settings from two JSON assets. page_test builds a
 * fresh Speedtest for each run and keeps it in st. Every handler callback goes through onUi, which
 * moves the update onto the UI thread and drops it once st no longer holds that test. abortTest
 * clears st before a new run, on back and in onDestroy, which stops the engine and also silences
 * updates already queued.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.core.Speedtest;
import com.daldelia.tvremotesonylgpon.core.config.SpeedtestConfig;
import com.daldelia.tvremotesonylgpon.core.config.TelemetryConfig;
import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;
import com.daldelia.tvremotesonylgpon.databinding.ActivitySpeedTestBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * The speed test screen. page_init shows until OptionActivity has selected a server (its statics,
 * or the "custom-event-name" broadcast it sends); page_serverSelect offers the servers with the
 * selected one chosen; start runs the test on page_test with live gauges, and the server choice
 * comes back below the results to run again. page_fail tells of a server that cannot be reached and
 * tries again.
 */
public class SpeedTestActivity extends BaseActivity {

    ActivitySpeedTestBinding binding;
    /**
     * Set by page_serverSelect and indexed in page_test by the spinner position, so its order must
     * match the adapter built from it.
     */
    private TestPoint[] testPoints;
    /** The running test, null when none runs. */
    private Speedtest st;

    /**
     * Acts only while the init page is showing, so a late or repeated broadcast cannot pull the
     * user away from a running test or its results.
     */
    private final BroadcastReceiver serverSelectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding.pageInit.getVisibility() == View.VISIBLE) {
                page_serverSelect();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dlGauge.setFillColor(Color.rgb(0x11, 0x99, 0xE5));
        binding.ulGauge.setFillColor(Color.rgb(0x7E, 0x57, 0xC2));

        binding.backSt.setOnClickListener(v -> {
            abortTest();
            finish();
        });
        binding.start.setOnClickListener(v -> page_test());
        binding.failButton.setOnClickListener(v -> page_test());

        // The receiver covers a selection that finishes after page_init has checked
        // OptionActivity.isServerSelected.
        LocalBroadcastManager.getInstance(this).registerReceiver(serverSelectedReceiver, new IntentFilter("custom-event-name"));
        banner();
        page_init();
    }

    @Override
    protected void onDestroy() {
        // Aborting here clears st, so test updates still queued for the UI thread are dropped
        // instead of touching this destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(serverSelectedReceiver);
        abortTest();
        super.onDestroy();
    }

    /** Shows the banner of unit AdsVariable.banner_speed_test ("11" is off); hidden when none loads. */
    private void banner() {
        if (AdsVariable.banner_speed_test.equalsIgnoreCase("11")) {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.mainbanner.shimmerEffect.startShimmer();
        AdView adView = new AdView(this);
        adView.setAdUnitId(AdsVariable.banner_speed_test);
        // A loaded ad hides only the shimmer and keeps the container, while a failure hides the
        // whole container, so no empty placeholder remains.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.mainbanner.shimmerEffect.stopShimmer();
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.mainbanner.shimmerEffect.stopShimmer();
                binding.mainbanner.getRoot().setVisibility(View.GONE);
            }
        });
        binding.mainbanner.adViewContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void page_init() {
        show(binding.pageInit);
        // When the selection is already done, the init page is replaced at once; otherwise it
        // stays until the receiver fires.
        if (OptionActivity.isServerSelected) {
            page_serverSelect();
        }
    }

    private void page_serverSelect() {
        testPoints = OptionActivity.selected_testPoints;
        String[] names = new String[testPoints.length];
        // Stays 0 when selected_server matches no entry, so the first server is chosen; the match
        // is by identity (==), not by equality.
        int selected = 0;
        for (int i = 0; i < testPoints.length; i++) {
            names[i] = testPoints[i].getName();
            if (testPoints[i] == OptionActivity.selected_server) {
                selected = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.serverList.setAdapter(adapter);
        binding.serverList.setSelection(selected);
        // Resets the label that onEnd changes to speed_start_again.
        binding.start.setText(R.string.speed_start);
        show(binding.pageServerSelect);
    }

    /** Runs a test against the server chosen in serverList, on a Speedtest built from the assets. */
    private void page_test() {
        // A test from an earlier run is aborted first, so its pending callbacks fail the st ==
        // test check in onUi.
        abortTest();
        TestPoint server = testPoints[binding.serverList.getSelectedItemPosition()];
        final Speedtest test = new Speedtest();
        try {
            // A missing or malformed asset ends in the catch and shows the fail page before st is
            // set, so no test starts.
            test.setSpeedtestConfig(new SpeedtestConfig(new JSONObject(readFileFromAssets("SpeedtestConfig.json"))));
            test.setTelemetryConfig(new TelemetryConfig(new JSONObject(readFileFromAssets("TelemetryConfig.json"))));
        } catch (Exception e) {
            page_fail(e.toString());
            return;
        }
        test.addTestPoints(testPoints);
        test.setSelectedServer(server);
        // st is set before start, so the very first callback already passes onUi's check.
        st = test;

        // Clears the readings of any earlier run before the test page is shown.
        binding.serverName.setText(server.getName());
        binding.ipInfo.setText("");
        binding.pingText.setText(R.string.speed_no_value);
        binding.jitterText.setText(R.string.speed_no_value);
        binding.dlText.setText(R.string.speed_no_value);
        binding.ulText.setText(R.string.speed_no_value);
        binding.dlGauge.setValue(0);
        binding.ulGauge.setValue(0);
        binding.dlProgress.setProgress(0);
        binding.ulProgress.setProgress(0);
        show(binding.pageTest);

        test.start(new Speedtest.SpeedtestHandler() {
            @Override
            public void onDownloadUpdate(double dl, double progress) {
                onUi(test, () -> {
                    binding.dlText.setText(format(dl));
                    binding.dlGauge.setValue(gauge(dl));
                    // progress is a fraction from the engine, scaled to percent: 0.37 gives 37,
                    // and the final update passes 1, which gives 100.
                    binding.dlProgress.setProgress((int) (100 * progress));
                });
            }

            @Override
            public void onUploadUpdate(double ul, double progress) {
                onUi(test, () -> {
                    binding.ulText.setText(format(ul));
                    binding.ulGauge.setValue(gauge(ul));
                    binding.ulProgress.setProgress((int) (100 * progress));
                });
            }

            @Override
            public void onPingJitterUpdate(double ping, double jitter, double progress) {
                onUi(test, () -> {
                    // Both values go through format inside the speed_ms string: a ping of 23.456
                    // shows as 23.46.
                    binding.pingText.setText(getString(R.string.speed_ms, format(ping)));
                    binding.jitterText.setText(getString(R.string.speed_ms, format(jitter)));
                });
            }

            @Override
            public void onIPInfoUpdate(String ipInfo) {
                onUi(test, () -> binding.ipInfo.setText(ipInfo));
            }

            @Override
            public void onEnd() {
                onUi(test, () -> {
                    // Clearing st leaves abortTest nothing to stop and drops any stray callback.
                    // The server page is made visible next to the test page without show(), so the
                    // results stay on screen with the server choice below them.
                    st = null;
                    binding.start.setText(R.string.speed_start_again);
                    binding.pageServerSelect.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onCriticalFailure(String err) {
                onUi(test, () -> {
                    // Clears st before leaving the test page, so no further update from this test
                    // reaches the fail page.
                    st = null;
                    page_fail(err);
                });
            }
        });
    }

    private void page_fail(String err) {
        binding.failText.setText(getString(R.string.speed_failed, err));
        show(binding.pageFail);
    }

    /** Runs an update of the test on the UI thread, unless another test has replaced it since. */
    private void onUi(final Speedtest test, final Runnable update) {
        runOnUiThread(() -> {
            // st is only written on the UI thread (page_test, abortTest and these runnables), so
            // this check cannot interleave with a change to it.
            if (st == test) {
                update.run();
            }
        });
    }

    private void abortTest() {
        if (st != null) {
            st.abort();
            st = null;
        }
    }

    /**
     * Hides all four pages, then shows one; onEnd bypasses this to show two at once.
     */
    private void show(View page) {
        binding.pageInit.setVisibility(View.GONE);
        binding.pageServerSelect.setVisibility(View.GONE);
        binding.pageTest.setVisibility(View.GONE);
        binding.pageFail.setVisibility(View.GONE);
        page.setVisibility(View.VISIBLE);
    }

    private static String format(double value) {
        // The number of decimals falls as the value grows: 5.678 gives "5.68", 45.67 gives "45.7"
        // and 456.7 gives "457". The default locale may use a comma as the decimal separator.
        return String.format(Locale.getDefault(), value < 10 ? "%.2f" : value < 100 ? "%.1f" : "%.0f", value);
    }

    /** Gauge position (0 to 1000) of a speed on a log scale that is full at 1000 Mbps. */
    private static int gauge(double mbps) {
        // Worked values: 0 Mbps gives 0; 9 Mbps gives 1000 × 1 / log10(1001) ≈ 333; 1000 Mbps
        // gives 1000. Faster speeds give values above 1000.
        return (int) (1000 * Math.log10(1 + mbps) / Math.log10(1001));
    }

    private String readFileFromAssets(String path) throws Exception {
        StringBuilder text = new StringBuilder();
        // The asset is decoded with the platform's default charset and closed by
        // try-with-resources; a newline is appended after every line, including the last.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }
}
