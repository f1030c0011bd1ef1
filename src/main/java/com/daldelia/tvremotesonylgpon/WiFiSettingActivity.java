/*
 * Shows a grid of Wi-Fi tool tiles and sends each tap to a tool screen or to the system Wi-Fi
 * settings, putting a full-screen ad request in front of some of those taps. The speed,
 * router-details, net-use and nearby-list paths, and the strength path, share the static counter
 * wifi_setting_click_AdFlag. An ad is requested through AdsLoadUtil when the counter is even, and
 * then the counter is incremented. Both ad callbacks open the same target, so navigation goes
 * ahead whether the ad shows or fails. Most handlers also share mLastClickTime as a debounce, so a
 * tap on one tile can swallow a quick tap on another.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.daldelia.tvremotesonylgpon.ads.AdsLoadUtil;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class WiFiSettingActivity extends BaseActivity {
    /**
     * When this is "0", every ad-capable handler resets the counter to 0 before its even check.
     * This makes every such tap request an ad.
     */
    public static String wifi_setting_AdFlagOnline = "1";
    /**
     * Static, so the count is shared by all instances and lasts as long as the process, not just
     * one activity.
     */
    public static int wifi_setting_click_AdFlag = 0;

    ImageView back_main;
    ImageView btnRouterDetails,btnWiFi,btnWifiDetails_Router_details,btnHelp,btnLanguage,btnPassword,btnWifiSpeed;

    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. Starting at 0 means the
     * first tap passes the debounce check, because elapsedRealtime counts from boot.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wi_fi_setting);

        back_main = findViewById(R.id.back_main);
        back_main.setOnClickListener(view -> onBackPressed());

        btnWifiSpeed = findViewById(R.id.btnWifiSpeed);
        btnRouterDetails = findViewById(R.id.btnRouterDetails);
        btnWiFi = findViewById(R.id.btnWiFi);
        // Sizes the tiles before any listener can fire. It also sizes the nearWifiList,
        // netUsePerDay and wifiStrength tiles, which get no listener here.
        resize();

        btnWifiSpeed.setOnClickListener(view -> {
            // A tap inside the window returns without updating the timestamp. With a 1000 ms
            // window and a last tap at 5000 ms, a tap at 5600 ms is dropped and a tap at 6100 ms
            // is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // When offline, only a toast is shown and the counter is left unchanged, so the next
            // online tap keeps the same ad parity.
            if (HelperResize.isOnline(WiFiSettingActivity.this)) {
                if (wifi_setting_AdFlagOnline.equalsIgnoreCase("0")) {
                    wifi_setting_click_AdFlag = 0;
                }
                // An interstitial is shown on every other click
                if (wifi_setting_click_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(WiFiSettingActivity.this);
                    // The screen is started from inside the callback, so navigation waits until
                    // the ad flow reports back.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wifi_setting, WiFiSettingActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(WiFiSettingActivity.this, SpeedTestActivity.class));
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(WiFiSettingActivity.this, SpeedTestActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(WiFiSettingActivity.this, SpeedTestActivity.class));
                }
                // The counter is incremented right after the request, not in a callback, so a
                // failed ad still uses up its turn. For example, the counter goes from 0 (ad) to 1
                // (direct) to 2 (ad).
                wifi_setting_click_AdFlag++;
            } else {
                Toast.makeText(WiFiSettingActivity.this, "No wifi connected!", Toast.LENGTH_SHORT).show();
            }
        });


        btnRouterDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Unlike the speed tile, this path has no online check, so it always leads to the
                // details screen.
                if (wifi_setting_AdFlagOnline.equalsIgnoreCase("0")) {
                    wifi_setting_click_AdFlag = 0;
                }
                if (wifi_setting_click_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(WiFiSettingActivity.this);
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wifi_setting, WiFiSettingActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent intent = new Intent(WiFiSettingActivity.this,WIFIALL_WifiDeatilsActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void loadToFail() {
                            Intent intent = new Intent(WiFiSettingActivity.this,WIFIALL_WifiDeatilsActivity.class);
                            startActivity(intent);
                        }
                    });

                } else {
                    Intent intent = new Intent(WiFiSettingActivity.this,WIFIALL_WifiDeatilsActivity.class);
                    startActivity(intent);
                }
                wifi_setting_click_AdFlag++;
            }
        });

        btnWiFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The setting is inverted: "1" sets needToShow to false and any other value sets
                // it to true, before the app leaves for system settings. This tile never touches
                // the ad counter.
                if (AdsVariable.isappopenWifiSetting.equalsIgnoreCase("1")) {
                    MyApplication.needToShow = false;
                } else {
                    MyApplication.needToShow = true;
                }
                // Opens the platform Wi-Fi settings screen through the standard Settings action
                // rather than a screen in this app.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * getHeightAndWidth is called once before every setSize call. Each view gets a fixed width and
     * height pair, with the last argument true.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(WiFiSettingActivity.this);
        View header = findViewById(R.id.header);
        HelperResize.setSize(header, 1080, 150, true);

        View top_back_btn = findViewById(R.id.back_main);
        HelperResize.setSize(top_back_btn, 80, 80, true);

        View btnRouterDetails = findViewById(R.id.btnRouterDetails);
        HelperResize.setSize(btnRouterDetails, 470, 354, true);

        View btnWifiSpeed = findViewById(R.id.btnWifiSpeed);
        HelperResize.setSize(btnWifiSpeed, 470, 354, true);

        View btnWiFi = findViewById(R.id.btnWiFi);
        HelperResize.setSize(btnWiFi, 470, 354, true);

        View nearWifiList = findViewById(R.id.nearWifiList);
        HelperResize.setSize(nearWifiList, 470, 354, true);

        View btnNetUsePerDay = findViewById(R.id.netUsePerDay);
        HelperResize.setSize(btnNetUsePerDay, 470, 354, true);

        View btnWifiStrength = findViewById(R.id.wifiStrength);
        HelperResize.setSize(btnWifiStrength, 470, 354, true);

        View logo = findViewById(R.id.logo);
        HelperResize.setSize(logo, 612, 592, true);
    }

    /**
     * This path has neither a debounce nor an online check, so rapid taps each start a screen and
     * each advance the shared counter.
     */
    public void netUsePerDay(View view) {
        if (wifi_setting_AdFlagOnline.equalsIgnoreCase("0")) {
            wifi_setting_click_AdFlag = 0;
        }
        if (wifi_setting_click_AdFlag % 2 == 0) {
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wifi_setting, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    Intent intent = new Intent(WiFiSettingActivity.this, NetUsePerDayActivity.class);
                    // setFlags replaces any existing flags. SINGLE_TOP reuses the target if it is
                    // already on top of the stack instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The integer extra "FLAG" = 0 is passed the same way on all three branches.
                    intent.putExtra("FLAG", 0);
                    startActivity(intent);
                }

                @Override
                public void loadToFail() {
                    Intent intent = new Intent(WiFiSettingActivity.this, NetUsePerDayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("FLAG", 0);
                    startActivity(intent);
                }
            });

        } else {
            Intent intent = new Intent(WiFiSettingActivity.this, NetUsePerDayActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("FLAG", 0);
            startActivity(intent);
        }
        wifi_setting_click_AdFlag++;
    }

    /**
     * The online check runs before the debounce, so an offline tap shows the toast without moving
     * mLastClickTime.
     */
    public void wifiStrength(View view) {
        if (HelperResize.isOnline(this)) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (wifi_setting_AdFlagOnline.equalsIgnoreCase("0")) {
                wifi_setting_click_AdFlag = 0;
            }
            if (wifi_setting_click_AdFlag % 2 == 0) {
                AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wifi_setting, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        Intent intent = new Intent(WiFiSettingActivity.this, WifiStrengthActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("FLAG", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void loadToFail() {
                        Intent intent = new Intent(WiFiSettingActivity.this, WifiStrengthActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("FLAG", 0);
                        startActivity(intent);
                    }
                });

            } else {
                Intent intent = new Intent(WiFiSettingActivity.this, WifiStrengthActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("FLAG", 0);
                startActivity(intent);
            }
            wifi_setting_click_AdFlag++;
        } else {
            Toast.makeText(this, "No wifi connected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same order as wifiStrength, but its intent carries no "FLAG" extra.
     */
    public void nearWifiList(View view) {
        if (HelperResize.isOnline(this)) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (wifi_setting_AdFlagOnline.equalsIgnoreCase("0")) {
                wifi_setting_click_AdFlag = 0;
            }
            if (wifi_setting_click_AdFlag % 2 == 0) {
                AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wifi_setting, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        Intent intent = new Intent(WiFiSettingActivity.this, NearWifiListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                    @Override
                    public void loadToFail() {
                        Intent intent = new Intent(WiFiSettingActivity.this, NearWifiListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                });

            } else {
                Intent intent = new Intent(WiFiSettingActivity.this, NearWifiListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            wifi_setting_click_AdFlag++;
        } else {
            Toast.makeText(this, "No wifi connected!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
       // Finishes directly instead of calling super; the header back button also ends up here.
       finish();
    }
}
