/*
 * Scans the local network and lists the devices found: DevicesFinder reports each device that
 * answers to onDeviceFound, which appends it to deviceList and inserts one row, and at the end
 * onComplete gives the adapter the finder's full list through setData. The progress bar shows from
 * onStart until completion or failure. The scan is started at the end of onCreate and stopped in
 * onDestroy.
 */
package com.daldelia.tvremotesonylgpon;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daldelia.tvremotesonylgpon.adapter.RouterListAdapter;
import com.daldelia.tvremotesonylgpon.databinding.ActivityDeviceListBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.util.ArrayList;
import java.util.List;

import tej.wifitoolslib.DevicesFinder;
import tej.wifitoolslib.interfaces.OnDeviceFindListener;
import tej.wifitoolslib.models.DeviceItem;

/**
 * Lists the devices connected to the current Wi-Fi network: scans the subnet when it opens and
 * adds each device that answers, with its name, IP, MAC and vendor.
 */
public class DeviceListActivity extends BaseActivity {
    ActivityDeviceListBinding binding;
    RouterListAdapter adapter;
    /**
     * Starts as the list handed to the adapter; onComplete replaces it with a new list and passes
     * that one to the adapter.
     */
    List<DeviceItem> deviceList = new ArrayList<>();
    DevicesFinder devicesFinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actNameMain.setText(R.string.connected_devices);

        // Reads the screen size first, because the setSize calls below scale the views from it.
        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(binding.header, 1080, 150, true);
        HelperResize.setSize(binding.backMain, 80, 80, true);
        binding.backMain.setOnClickListener(view -> onBackPressed());

        adapter = new RouterListAdapter(this, deviceList);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.setAdapter(adapter);

        devicesFinder = new DevicesFinder(this, new OnDeviceFindListener() {
            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeviceFound(DeviceItem deviceItem) {
                deviceList.add(deviceItem);
                // The new device sits at the last index, so only that row is inserted instead of
                // redrawing the whole list.
                adapter.notifyItemInserted(deviceList.size() - 1);
            }

            @Override
            public void onComplete(List<DeviceItem> deviceItems) {
                // The final list comes ordered by IP address and replaces the one built up as
                // devices answered.
                deviceList = new ArrayList<>(deviceItems);
                adapter.setData(deviceList);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(int errorCode) {
                // Every error code is handled the same way: the spinner is hidden and a no-Wi-Fi
                // message shown.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(DeviceListActivity.this, "No wifi connected!", Toast.LENGTH_SHORT).show();
            }
        });
        // setTimeout returns the finder, so the scan starts in the same statement, with a timeout
        // value of 500.
        devicesFinder.setTimeout(500).start();
    }

    @Override
    protected void onDestroy() {
        // Stops the scan started in onCreate when the screen goes away.
        devicesFinder.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
