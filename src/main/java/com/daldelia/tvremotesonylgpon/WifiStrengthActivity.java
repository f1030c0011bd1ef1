/*
 * Shows the live signal of the current Wi-Fi connection by polling WifiManager once a second,
 * writing the level as a percentage, the RSSI in dBm and the SSID. A static Handler runs a
 * self-reposting Runnable. onCreate starts it after one second, and a connectivity receiver swaps
 * in a fresh loop on each CONNECTED event. onDestroy removes whichever runnable is current and
 * unregisters the receiver, which stops the loop.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class WifiStrengthActivity extends BaseActivity {
    /**
     * Static handler and runnable; onDestroy removes the callbacks so the refresh stops with the
     * screen.
     */
    public static Handler handler = new Handler();
    public static int strengthAdFlag = 0;
    TextView wifi_name, level_one, level_two;
    ProgressBar progressBar;
    WifiManager wifiManager;
    WifiInfo wifiInfo;
    NetworkReceiverC networkReceiverC;
    /**
     * Static and reassigned by the receiver. onDestroy must remove the instance stored here, or
     * the old loop keeps posting.
     */
    public static Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_strength);
        // The views must be bound before the runnable is posted, because every tick writes to
        // them.
        init();
        resize();

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Gives an initial reading; each tick replaces it with a fresh getConnectionInfo call.
        wifiInfo = wifiManager.getConnectionInfo();
        // Refreshes the signal readings every second
        runnable = new Runnable() {
            @Override
            public void run() {
                wifiInfo = wifiManager.getConnectionInfo();
                // With 100 levels, calculateSignalLevel returns 0 to 99, so the percent text and
                // the progress bar top out at 99.
                int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100);
                progressBar.setProgress(level);
                level_one.setText(level + " %");
                level_two.setText(wifiInfo.getRssi() + " dBm");
                wifi_name.setText("" + wifiInfo.getSSID());

                // Reposting itself keeps the loop running once a second until removeCallbacks is
                // called on this runnable.
                handler.postDelayed(this, 1000);
            }
        };

        // The first update arrives after one second, so the views show their layout values until
        // then.
        handler.postDelayed(runnable, 1000);

        // Restarts the refresh when the network connects again.
        networkReceiverC = new NetworkReceiverC();
        // This registration is paired with the unregisterReceiver call in onDestroy. Without that
        // call the receiver would outlive the activity.
        registerReceiver(networkReceiverC, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        findViewById(R.id.back_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * getHeightAndWidth is called before the setSize calls that follow, for the same fixed sizes
     * as the other screens.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(WifiStrengthActivity.this);

        HelperResize.setSize(findViewById(R.id.back_main), 80, 80, true);

        HelperResize.setSize(findViewById(R.id.header), 1080, 150, true);

        HelperResize.setSize(findViewById(R.id.ic_icon), 285, 285, true);


        HelperResize.setSize(findViewById(R.id.level_two), 606, 130, true);

        HelperResize.setSize(findViewById(R.id.progress_rl), 448, 448, true);

    }

    public void init() {
        progressBar = findViewById(R.id.progressBar);
        level_one = findViewById(R.id.level_one);
        wifi_name = findViewById(R.id.wifi_name);
        level_two = findViewById(R.id.level_two);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Exposed with a View parameter, and routes to onBackPressed, which finishes the screen.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The loop is stopped before the receiver is unregistered, so nothing reposts while the
        // screen is torn down.
        handler.removeCallbacks(runnable);
        unregisterReceiver(networkReceiverC);
        super.onDestroy();
    }

    /**
     * Restarts the refresh loop when connectivity reports CONNECTED; registered in onCreate.
     */
    public class NetworkReceiverC extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter already limits delivery to this action; the check drops any other intent
            // before the extra is read.
            if (!action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
                return;

            final NetworkInfo networkInfo = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            // Each CONNECTED event replaces the running loop with a new one, so one loop runs.
            if (networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                handler.removeCallbacks(runnable);
                // The manager and info are fetched again so the new loop starts from the current
                // connection.
                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiInfo = wifiManager.getConnectionInfo();

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        wifiInfo = wifiManager.getConnectionInfo();
                        int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100);
                        // Logs every tick of a loop started here, unlike the loop from onCreate.
                        Log.d("TAG", "onReceive: " + level);
                        progressBar.setProgress(level);
                        level_one.setText(level + " %");
                        level_two.setText(wifiInfo.getRssi() + " dBm");
                        wifi_name.setText("" + wifiInfo.getSSID());
                        handler.postDelayed(this, 1000);
                    }
                };

                handler.postDelayed(runnable, 1000);
            }
        }
    }
}
