package com.daldelia.tvremotesonylgpon;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.daldelia.tvremotesonylgpon.ads.AdsLoadUtil;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.databinding.ActivityRouterSettingBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

/**
 * Hub screen that opens the router tools: passwords, router details, connected devices and the
 * router admin page. Like the Wi-Fi hub, an entry shows a fullscreen ad on alternate taps before
 * moving on.
 */
public class RouterSettingActivity extends BaseActivity {
    /**
     * When this is "0" every tapped entry resets the counter to 0 first, so an ad is attempted on
     * every tap. Set from the ad configuration.
     */
    public static String router_setting_AdFlagOnline = "1";
    /**
     * Shared tap counter across all entries on this screen; OptionActivity resets it on entry.
     */
    public static int router_setting_click_AdFlag = 0;

    ActivityRouterSettingBinding binding;

    /**
     * Time of the last accepted tap; a second tap within 1000 ms is dropped.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRouterSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actNameMain.setText(R.string.router_tools);
        resize();

        binding.backMain.setOnClickListener(view -> onBackPressed());
        binding.btnRouterPassword.setOnClickListener(view -> open(WIFIALL_RouterPasswordsActivity.class));
        binding.btnWifiDetailsRouterDetails.setOnClickListener(view -> open(WIFIALL_RouterDetailsActivity.class));
        binding.deviceList.setOnClickListener(view -> open(DeviceListActivity.class));
        binding.routerAdmin.setOnClickListener(view -> open(WIFIALL_RouterSettingActivity.class));
    }

    /**
     * Opens the screen of a tile, through an interstitial on every other counted tap.
     */
    private void open(Class<?> screen) {
        // Drops a quick second tap so the same or another screen is not opened twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
            return;
        }
        // Only accepted taps move the time, so dropped taps do not extend the wait.
        mLastClickTime = SystemClock.elapsedRealtime();
        if (router_setting_AdFlagOnline.equalsIgnoreCase("0")) {
            router_setting_click_AdFlag = 0;
        }
        // Counter values 0, 2, 4… try an ad, and 1, 3… open directly. The counter is shared across
        // tiles: passwords then devices gives an ad only on the first tap.
        if (router_setting_click_AdFlag % 2 == 0) {
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            // The screen opens whether the ad is shown or fails, so ad failure never blocks
            // navigation.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_router_setting, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(RouterSettingActivity.this, screen));
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(RouterSettingActivity.this, screen));
                }
            });
        } else {
            startActivity(new Intent(this, screen));
        }
        // Counted as soon as the tap is handled, even though the ad path opens the screen later.
        router_setting_click_AdFlag++;
    }

    /**
     * Scales each view from sizes given against a 1080-wide reference.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(this);
        HelperResize.setSize(binding.header, 1080, 150, true);
        HelperResize.setSize(binding.backMain, 80, 80, true);
        HelperResize.setSize(binding.btnRouterPassword, 470, 354, true);
        HelperResize.setSize(binding.btnWifiDetailsRouterDetails, 470, 354, true);
        HelperResize.setSize(binding.deviceList, 470, 354, true);
        HelperResize.setSize(binding.routerAdmin, 470, 354, true);
        HelperResize.setSize(binding.logo, 612, 592, true);
    }

    @Override
    public void onBackPressed() {
        // Closes this hub and returns to the screen below it.
        finish();
    }
}
