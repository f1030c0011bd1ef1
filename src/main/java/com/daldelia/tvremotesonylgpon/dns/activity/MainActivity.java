package com.daldelia.tvremotesonylgpon.dns.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.fragment.ConnectivityFragment;
import com.daldelia.tvremotesonylgpon.dns.fragment.SettingFragment;
import com.daldelia.tvremotesonylgpon.dns.fragment.SpeedTestFragment;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

/**
 * Holds the DNS screens in display_frame: extra TYPE 1 shows the DNS service
 * (ConnectivityFragment), 2 the lookup-time test (SpeedTestFragment), 3 the DNS status
 * (SettingFragment). Back closes it, whichever screen is on show.
 */
public class MainActivity extends BaseActivity {
    /** The DNS screen on show: 2 service, 3 status; the fragments set it. */
    public static int CURRENT_FRAGMENT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the shown screen; adding another here would
        // stack a second one.
        if (savedInstanceState == null) {
            // Missing or unknown types fall back to the DNS service screen.
            int type = getIntent().getIntExtra("TYPE", 1);
            show(type == 2 ? new SpeedTestFragment() : type == 3 ? new SettingFragment() : new ConnectivityFragment());
        }
    }

    /** A provider was picked from the lookup-time list: show the DNS service with it. */
    public void speedTestAction() {
        show(new ConnectivityFragment());
    }

    /**
     * SettingFragment asks for the location permission through this activity, so the answer
     * arrives here: it is handed on to the screen on show.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fragment now in display_frame receives the result, even if the screen changed
        // after the request.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.display_frame);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void show(Fragment fragment) {
        // Not added to the back stack, so Back leaves the activity rather than returning to an
        // earlier screen. commit applies the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.display_frame, fragment).commit();
    }
}
