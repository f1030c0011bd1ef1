package com.daldelia.tvremotesonylgpon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldelia.tvremotesonylgpon.adapter.WifiListAdapter;
import com.daldelia.tvremotesonylgpon.databinding.ActivityNearWifiListBinding;
import com.daldelia.tvremotesonylgpon.model.WifiListModel;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Wi-Fi networks around: shows the last scan's results at once, starts a new scan and
 * shows its results when they arrive. A tap on a network opens its signal test.
 */
public class NearWifiListActivity extends BaseActivity {
    ActivityNearWifiListBinding binding;
    WifiManager wifiManager;
    WifiListAdapter adapter;

    /**
     * Runs for any scan results broadcast, including scans other apps start, and redraws the whole
     * list each time.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showResults();
            binding.progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNearWifiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actNameMain.setText(R.string.nearby_wifi);

        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(binding.header, 1080, 150, true);
        HelperResize.setSize(binding.backMain, 80, 80, true);
        binding.backMain.setOnClickListener(view -> onBackPressed());

        adapter = new WifiListAdapter(this, new ArrayList<>(), data -> {
            Intent intent = new Intent(NearWifiListActivity.this, SignalTestActivity.class);
            // The signal test gets the network name and its level (dBm from ScanResult) under
            // these keys.
            intent.putExtra("SSID", data.getSSID());
            intent.putExtra("RSSI", data.getRSSI());
            startActivity(intent);
        });
        binding.wifiRv.setLayoutManager(new LinearLayoutManager(this));
        binding.wifiRv.setAdapter(adapter);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Registered before the scan starts, so its result is not missed.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The previous scan's results show at once while the new scan runs.
        showResults();
        // The system may refuse a scan (Wi-Fi off, too many scans); the last results then stay.
        if (!wifiManager.startScan()) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the networks of the latest scan; hidden networks, which have no name, are left out.
     */
    private void showResults() {
        List<WifiListModel> list = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        // A null result is treated as an empty scan.
        if (results != null) {
            for (ScanResult result : results) {
                if (!TextUtils.isEmpty(result.SSID)) {
                    list.add(new WifiListModel(result.SSID, result.level));
                }
            }
        }
        adapter.setData(list);
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate.
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
