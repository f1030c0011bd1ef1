/*
 * Shows a timed signal test for one WiFi network. onCreate reads the network name and RSSI from
 * the starting intent, shows the name, and calls signalCheck. signalCheck fills the progress bar
 * from 1 to 100 with a Handler loop, then shows the text that signalDetails picks for the RSSI.
 * The handler and runnable fields are shared with onDestroy, which cancels any pending tick.
 */
package com.daldelia.tvremotesonylgpon;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class SignalTestActivity extends BaseActivity {

    TextView msg,wifiName,signalDetails;
    ProgressBar progressBar;
    Handler handler;
    Runnable runnable;
    String SSID;
    int RSSI,progress=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_test);

        // Last clicked WiFi network information.
         SSID=getIntent().getStringExtra("SSID");
         // If the intent carries no RSSI, -95 is used, which falls through to the last case of
         // signalDetails.
         RSSI=getIntent().getIntExtra("RSSI",-95);

        wifiName=findViewById(R.id.wifi_name);
        msg=findViewById(R.id.msg);
        signalDetails=findViewById(R.id.signal_details);
        progressBar=findViewById(R.id.progressBar);
        wifiName.setText(SSID);

        // The first tick is posted, not run inline, so it runs only after onCreate has returned.
        signalCheck();

        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(findViewById(R.id.header),1080,150,true);
        HelperResize.setSize(findViewById(R.id.back_main),80,80,true);
        HelperResize.setSize(findViewById(R.id.icon2),108,90,true);

        findViewById(R.id.back_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void signalCheck(){
        // Resetting progress lets a repeat call restart the bar from 1.
        progress=1;
        msg.setText(getString(R.string.sms_15));

        /**
         * Handler class is use for duration apply between two actions.
         */
        handler=new Handler();
        runnable= new Runnable() {
            @Override
            public void run() {
                // Each tick below re-posts itself before incrementing, so this case is reached on
                // the hundredth run, about 99 × 50 = 4950 ms after the first.
                if (progress == 100) {
                    signalDetails.setText("" + signalDetails(RSSI));
                    // Send message to remove the runnable
                    handler.removeCallbacks(runnable);
                    progressBar.setProgress(100);
                    msg.setText(getString(R.string.sms_156));
                } else {
                    // Call again after 50 milliseconds
                    handler.postDelayed(this, 50);
                    progress++;
                    progressBar.setProgress(progress);
                }
            }
        };


        handler.postDelayed(runnable, 0);
    }

    /**
     * Branches are tested in order, so a shared bound goes to the earlier one: -30 gives sms21 and
     * -50 gives sms22. For example, -65 fails the first three tests and gives sms24. Any value
     * above 0 or below -80 gives sms26.
     */
    public String signalDetails(int rss){
        // Map the RSSI (dBm) to a signal quality description.
        if (rss >= -30 &rss <= 0){
            return getString(R.string.sms21);
        } else if (rss <= -30 &rss >= -50){
            return getString(R.string.sms22);
        }  else if (rss <= -50 &rss >= -60){
            return getString(R.string.sms23);
        } else if (rss <= -60 &rss >= -70){
            return getString(R.string.sms24);
        } else if (rss >= -80 &rss <= -70){
            return getString(R.string.sms25);
        } else {
            return getString(R.string.sms26);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending tick so it cannot update views after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
