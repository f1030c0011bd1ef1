package com.daldelia.tvremotesonylgpon;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daldelia.tvremotesonylgpon.databinding.ActivityPermissionBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

/**
 * Location gate in front of the router and Wi-Fi tools, which need location to read Wi-Fi names
 * and scans. FLAG 0 leads on to RouterSettingActivity, FLAG 1 to WiFiSettingActivity, once fine
 * and coarse location are granted.
 */
public class PermissionActivity extends BaseActivity {
    private static final int REQUEST_LOCATION = 101;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    ActivityPermissionBinding binding;
    int FLAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing FLAG gives 0, the router tools. Any other value leads to the Wi-Fi tools.
        FLAG = getIntent().getIntExtra("FLAG", 0);

        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(binding.logo, 612, 592, true);
        HelperResize.setSize(binding.goToStart, 470, 150, true);

        // The switch only shows the state: tapping it asks for location while it is not granted,
        // and is set back to the real state after each answer.
        binding.permission.setOnClickListener(view -> {
            // Tapping while granted only redraws the switch. There is no way to revoke from here.
            if (!isLocationGranted()) {
                askLocation();
            }
            // Runs before the answer arrives. onRequestPermissionsResult redraws the switch again
            // afterwards.
            showState();
        });
        binding.goToStart.setOnClickListener(view -> {
            if (isLocationGranted()) {
                Intent intent = new Intent(this, FLAG == 0 ? RouterSettingActivity.class : WiFiSettingActivity.class);
                // If the target screen is already on top, it is reused instead of a second copy
                // being opened.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // The gate is closed, so back from the tools does not return to it.
                finish();
            } else {
                Toast.makeText(this, R.string.allo3, Toast.LENGTH_SHORT).show();
                askLocation();
            }
        });
        showState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission can change in the system settings while this screen is away.
        showState();
    }

    private boolean isLocationGranted() {
        for (String permission : LOCATION_PERMISSIONS) {
            // Both fine and coarse location must be granted. Either one missing counts as not
            // granted.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void askLocation() {
        ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION);
    }

    private void showState() {
        binding.permission.setChecked(isLocationGranted());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // The answer arrays are not read. The switch re-reads the real state from the system.
            showState();
        }
    }
}
