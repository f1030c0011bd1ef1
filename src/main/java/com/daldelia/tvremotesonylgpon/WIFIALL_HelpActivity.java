/*
 * Shows a help screen that keeps the display on while it is visible. Tapping the 80 by 80 back
 * image, or pressing back, closes it with finish.
 */
package com.daldelia.tvremotesonylgpon;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class WIFIALL_HelpActivity extends BaseActivity {
    ImageView imageView3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifiall_activity_help);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        imageView3 = findViewById(R.id.imageView3);
        // The image acts as a back button and routes through onBackPressed, which finishes this
        // activity.
        imageView3.setOnClickListener(view -> onBackPressed());

        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(imageView3, 80, 80, true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
