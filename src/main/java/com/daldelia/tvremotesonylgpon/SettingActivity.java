package com.daldelia.tvremotesonylgpon;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.daldelia.tvremotesonylgpon.databinding.ActivitySettingBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

/**
 * Settings hub opened by OptionActivity's setting tile: the language tile opens the language
 * picker and the help tile the help page. When the user comes back from the picker, BaseActivity
 * shows this screen again in the language just chosen.
 */
public class SettingActivity extends BaseActivity {

    ActivitySettingBinding binding;
    /**
     * Time of the last accepted tap; one debounce shared by both tiles, like the other hubs.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        binding.backMain.setOnClickListener(view -> onBackPressed());

        // The tile and the image on it open the same screen.
        binding.clLan.setOnClickListener(view -> open(WIFIALL_SelectLanguageActivity.class));
        binding.btnLanguage.setOnClickListener(view -> open(WIFIALL_SelectLanguageActivity.class));
        binding.clHelp.setOnClickListener(view -> open(WIFIALL_HelpActivity.class));
        binding.btnHelp.setOnClickListener(view -> open(WIFIALL_HelpActivity.class));
    }

    /**
     * Starts a screen from a tile. A tap within HelperResize.CLICK_DEBOUNCE_MS of the last
     * accepted one is dropped, so a double tap on a tile (or on its tile and image together) opens
     * one screen only.
     */
    private void open(Class<?> screen) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
            return;
        }
        // The time is stored only after the check passes, so dropped taps do not stretch the
        // window.
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(SettingActivity.this, screen);
        // SINGLE_TOP: if the screen is already on top of the task, it is not stacked a second
        // time.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Scales the views against the 1080-wide reference layout, with the sizes the other hubs use.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(binding.header, 1080, 150, true);
        HelperResize.setSize(binding.backMain, 80, 80, true);
        HelperResize.setSize(binding.btnLanguage, 920, 255, true);
        HelperResize.setSize(binding.btnHelp, 920, 255, true);
        HelperResize.setSize(binding.logo, 612, 592, true);
    }

    /**
     * Back, from the system or the back arrow, always closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
