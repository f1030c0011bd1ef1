/*
 * Shows the exit screen. Its exit button calls finishAffinity, which closes this activity and
 * those beneath it in the task, while Back closes only this screen.
 */
package com.daldelia.tvremotesonylgpon.dns.activity;

import android.os.Bundle;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

public class ExitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit).setOnClickListener(view -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
