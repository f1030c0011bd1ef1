/*
 * Shows today's download and upload totals, which NetUsePerDayService keeps in static strings, by
 * polling those strings on a main-thread Handler while this screen is open. onCreate starts the
 * loop, and onBackPressed and onDestroy both stop it.
 */
package com.daldelia.tvremotesonylgpon;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class NetUsePerDayActivity extends BaseActivity {

    TextView download, upload;
    /**
     * Built on the main thread with no Looper argument, so the posted Runnable runs there and may
     * touch the views.
     */
    private Handler mHandler = new Handler();

    /**
     * Copies the service's latest totals into the two views and reschedules itself every 1.5 s
     * until onBackPressed or onDestroy removes it.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            upload.setText(NetUsePerDayService.uploadData);
            download.setText(NetUsePerDayService.downloadData);
            mHandler.postDelayed(mRunnable, 1500);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_use_per_day);
        upload = findViewById(R.id.upload_data);
        download = findViewById(R.id.download_data);
        // The first copy comes after 1 s; until then the views keep their layout text.
        mHandler.postDelayed(mRunnable, 1000);
        resize();
        findViewById(R.id.back_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

    private void resize() {
        // Screen size is read once, ahead of every setSize call below.
        HelperResize.getHeightAndWidth(this);

        HelperResize.setSize(findViewById(R.id.header), 1080, 150, true);
        HelperResize.setSize(findViewById(R.id.back_main), 80, 80, true);
        HelperResize.setSize(findViewById(R.id.download_rl), 427, 495, true);
        HelperResize.setSize(findViewById(R.id.upload_rl), 427, 495, true);
        HelperResize.setSize(findViewById(R.id.download_data), 328, 155, true);
        HelperResize.setSize(findViewById(R.id.upload_data), 328, 155, true);
        HelperResize.setSize(findViewById(R.id.logo), 285, 285, true);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Removed here as well as in onDestroy, so no refresh is posted between this call and the
        // activity's destruction; removing an absent callback does nothing.
        mHandler.removeCallbacks(mRunnable);
        finish();
    }

    @Override
    protected void onDestroy() {
        // However the screen goes, the loop stops with it.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }
}
