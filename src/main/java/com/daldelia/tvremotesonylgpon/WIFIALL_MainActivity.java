/*
 * Builds a hub screen that shows one of three panels, warns when offline, starts the data service
 * when its static flag reads false, and routes taps to other screens or to the system Wi-Fi
 * settings. Every handler that debounces shares the single mLastClickTime, so an accepted tap on
 * any of those buttons blocks taps on all of them for HelperResize.CLICK_DEBOUNCE_MS. Handlers
 * that need the network check HelperResize.isOnline first and show a toast instead of navigating.
 * The static mainActivityInstance points at the most recently created instance so other code can
 * reach it.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;
import com.daldelia.tvremotesonylgpon.utils.WIFIALL_DataService;

public class WIFIALL_MainActivity extends BaseActivity {

    /**
     * Elapsed-realtime stamp of the last accepted tap. Its start value of 0 lets the first tap
     * pass unless the device booted less than the debounce window ago.
     */
    private long mLastClickTime=0;
    /**
     * Chooses the panel in onCreate: 0 is router, 1 is Wi-Fi, and any other value is general
     * settings. Nothing in this class assigns it, so as an int field it is 0 when onCreate reads
     * it.
     */
    int FLAG;
    Context mContext;
    RelativeLayout routerSettingCl,wifiSettingCl;
    ConstraintLayout settingCl;
    TextView actName_main;
    ImageView back_main, btnWifiSpeed, btnRouterDetails,
            btnPassword, btnWifiDetails_Router_details,btnLanguage,btnHelp,btnWiFi;
    InterstitialAd interstitialAd;

    public static WIFIALL_MainActivity mainActivityInstance;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the library default language is already set when the
        // layout is inflated.
        LanguageSetting.setDefaultLanguage(LanguageSetting.getLanguage(WIFIALL_MainActivity.this));

        // Keeps the display awake only while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.wifiall_activity_main);

        mContext = this;

        mainActivityInstance = this;

        back_main=findViewById(R.id.back_main);

        back_main.setOnClickListener(view -> onBackPressed());

        actName_main=findViewById(R.id.actName_main);
        btnWifiSpeed = findViewById(R.id.btnWifiSpeed);
        btnRouterDetails = findViewById(R.id.btnRouterDetails);
        btnPassword = findViewById(R.id.btnRouterPassword);
        btnWifiDetails_Router_details = findViewById(R.id.btnWifiDetails_Router_details);
        btnLanguage = findViewById(R.id.btnLanguage);
        btnHelp = findViewById(R.id.btnHelp);
        btnWiFi = findViewById(R.id.btnWiFi);
        routerSettingCl=findViewById(R.id.router_setting_cl);
        wifiSettingCl=findViewById(R.id.wifi_setting_cl);
        settingCl=findViewById(R.id.setting_cl);

        // With FLAG at 0 the first branch runs: the router panel is visible, the other two are
        // gone, and the title is Router Setting. Each branch sets all three panels, so the result
        // does not depend on the visibility set in the XML.
        if (FLAG == 0) {
            wifiSettingCl.setVisibility(View.GONE);
            settingCl.setVisibility(View.GONE);
            routerSettingCl.setVisibility(View.VISIBLE);
            actName_main.setText("Router Setting");
        } else if (FLAG == 1) {
            routerSettingCl.setVisibility(View.GONE);
            settingCl.setVisibility(View.GONE);
            wifiSettingCl.setVisibility(View.VISIBLE);
            actName_main.setText("WIFI Setting");
        } else {
            routerSettingCl.setVisibility(View.GONE);
            wifiSettingCl.setVisibility(View.GONE);
            settingCl.setVisibility(View.VISIBLE);
            actName_main.setText("Setting");
        }

        // This only warns. The screen stays usable, and each network-dependent button checks again
        // when tapped.
        if (!HelperResize.isOnline(WIFIALL_MainActivity.this)) {
            Toast.makeText(WIFIALL_MainActivity.this, "No Wifi Connected!", Toast.LENGTH_LONG).show();

        }

        // The start is skipped while the service's static service_status reads true, so reopening
        // this screen does not send another start request.
        if (!WIFIALL_DataService.service_status) {
            Intent intent = new Intent(this, WIFIALL_DataService.class);
            startService(intent);
        }


        // Connectivity is checked before the debounce, so taps made while offline show the toast
        // every time and leave mLastClickTime unchanged.
        btnWifiSpeed.setOnClickListener(view -> {
            if (HelperResize.isOnline(WIFIALL_MainActivity.this)) {
                // Example: an accepted tap at 10000 ms stores 10000. A tap at 10000 +
                // CLICK_DEBOUNCE_MS - 1 is dropped, and one at 10000 + CLICK_DEBOUNCE_MS passes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent i = new Intent(WIFIALL_MainActivity.this, com.daldelia.tvremotesonylgpon.SpeedTestActivity.class);


                startActivity(i);

            } else {
                Toast.makeText(WIFIALL_MainActivity.this, "No wifi connected!", Toast.LENGTH_SHORT).show();
            }


        });


        // Opens the system Wi-Fi settings screen with no connectivity check, so it works offline
        // too.
        btnWiFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });


        btnLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(WIFIALL_MainActivity.this, WIFIALL_SelectLanguageActivity.class);
                startActivity(intent);
            }
        });

        // This button opens WIFIALL_RouterDetailsActivity, and btnRouterDetails below opens
        // WIFIALL_WifiDeatilsActivity. Follow the intent targets, not the field names.
        btnWifiDetails_Router_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(WIFIALL_MainActivity.this, WIFIALL_RouterDetailsActivity.class);
                startActivity(intent);
            }
        });

        btnRouterDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(WIFIALL_MainActivity.this, WIFIALL_WifiDeatilsActivity.class);
                startActivity(intent);
            }
        });

        btnPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(WIFIALL_MainActivity.this, WIFIALL_RouterPasswordsActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Click handler whose View parameter is not read. It uses the same offline-then-debounce order
     * as btnWifiSpeed. FLAG_ACTIVITY_SINGLE_TOP reuses the target instead of stacking a copy when
     * it is already on top, and the FLAG extra is passed as 0.
     */
    public void deviceList(View v) {
        if (HelperResize.isOnline(WIFIALL_MainActivity.this)) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(WIFIALL_MainActivity.this, com.daldelia.tvremotesonylgpon.DeviceListActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("FLAG", 0);
            startActivity(i);
        } else {
            Toast.makeText(WIFIALL_MainActivity.this, "No wifi connected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the daily usage screen with no connectivity check and no debounce, so quick repeated
     * taps are not filtered here. SINGLE_TOP only folds them when the target is already on top.
     */
    public void netUsePerDay(View v) {
        Intent i = new Intent(WIFIALL_MainActivity.this, com.daldelia.tvremotesonylgpon.NetUsePerDayActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("FLAG", 0);
        startActivity(i);
    }

    /**
     * Same offline check, shared debounce and SINGLE_TOP launch with FLAG 0 as deviceList, aimed
     * at the signal strength screen.
     */
    public void wifiStrength(View v) {
        if (HelperResize.isOnline(WIFIALL_MainActivity.this)) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(WIFIALL_MainActivity.this, com.daldelia.tvremotesonylgpon.WifiStrengthActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("FLAG", 0);
            startActivity(i);
        } else {
            Toast.makeText(WIFIALL_MainActivity.this, "No wifi connected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like netUsePerDay, this opens the target directly without a connectivity check or debounce,
     * and it sends no FLAG extra.
     */
    public void routerAdmin(View v) {
        Intent i = new Intent(WIFIALL_MainActivity.this, com.daldelia.tvremotesonylgpon.WIFIALL_RouterSettingActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * Same pattern as deviceList, but without the FLAG extra.
     */
    public void nearWifiList(View v) {
        if (HelperResize.isOnline(WIFIALL_MainActivity.this)) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(WIFIALL_MainActivity.this, com.daldelia.tvremotesonylgpon.NearWifiListActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        } else {
            Toast.makeText(WIFIALL_MainActivity.this, "No wifi connected!", Toast.LENGTH_SHORT).show();
        }
    }






    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, including the first one right after onCreate, so the flag reads
        // true whenever this screen has come to the foreground.
        WIFIALL_DataService.notification_status = true;
    }


    @Override
    public void onBackPressed() {

        // Finishes this screen directly instead of calling super. The back arrow set in onCreate
        // also comes here.
        finish();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a hint to the runtime. A collection is not guaranteed to run.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
}
