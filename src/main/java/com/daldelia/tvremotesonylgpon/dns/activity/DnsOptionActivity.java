/*
 * Shows the DNS options menu and opens the matching screen for each tapped button, putting a
 * fullscreen ad in front of every second tap. The three MainActivity buttons differ only in the
 * "TYPE" extra they send (1, 2 or 3). The two custom-DNS buttons open CustomDnsAddActivity in
 * "Add" mode or ViewCustomDnsListActivity. All five handlers share one static tap counter. Each
 * handler takes the ad path on an even count, navigates directly on an odd one, and then
 * increments the counter.
 */
package com.daldelia.tvremotesonylgpon.dns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.ads.AdsLoadUtil;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

/**
 * Every launch uses FLAG_ACTIVITY_SINGLE_TOP. Back finishes this screen rather than running any
 * other back handling.
 */
public class DnsOptionActivity extends BaseActivity {
    private long mLastClickTime = 0;

    /**
     * Static tap counter shared by all five handlers and by every instance of this activity, so
     * the alternation carries across buttons and screen recreations. For example: tap 0 shows an
     * ad, tap 1 goes straight through, and tap 2 shows an ad again.
     */
    public static int dns_option_click_AdFlag = 0;
    /**
     * Switch compared case-insensitively with "0" at the start of each handler. When it equals
     * "0", the counter is reset to zero before the parity check, so the ad path is taken on every
     * tap.
     */
    public static String dns_option_AdFlagOnline = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dns_option);

        resize();
    }

    /**
     * Reads the screen dimensions through HelperResize before any setSize call. It then gives the
     * header, back button, option panel, four tiles, banner and logo views fixed width and height
     * values, and puts a 30-unit margin on each side of the back button.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(DnsOptionActivity.this);

        HelperResize.setSize(findViewById(R.id.header), 1080, 150, true);
        HelperResize.setSize(findViewById(R.id.back_main), 80, 80, true);

        HelperResize.setSize(findViewById(R.id.option), 1080, 800, true);
        HelperResize.setSize(findViewById(R.id.dns_custom_create), 471, 354, true);
        HelperResize.setSize(findViewById(R.id.dns_service), 471, 354, true);

        HelperResize.setSize(findViewById(R.id.dns_status), 471, 354, true);
        HelperResize.setSize(findViewById(R.id.dns_speed_test), 471, 354, true);

        HelperResize.setSize(findViewById(R.id.view_cdl), 970, 153, true);
        HelperResize.setSize(findViewById(R.id.logo), 612, 592, true);
        HelperResize.setSize(findViewById(R.id.logotext), 742, 41, true);

        HelperResize.setMargin(findViewById(R.id.back_main), 30, 30, 30, 30);

    }

    public void clickBack(View view) {
        onBackPressed();
    }

    /**
     * Opens MainActivity with TYPE 1. On an even count, AdsLoadUtil is asked for the
     * fullscreen_dns_option ad. Both nextActivity and loadToFail start the same intent, so
     * navigation happens whether the ad shows or fails to load. On an odd count, the intent starts
     * at once.
     */
    public void clickDnsServer(View view) {
        if (dns_option_AdFlagOnline.equalsIgnoreCase("0")) {
            dns_option_click_AdFlag = 0;
        }
        if (dns_option_click_AdFlag%2==0){
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_dns_option, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(DnsOptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 1));
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(DnsOptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 1));
                }
            });
        }
        else {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 1));
        }
        // The counter advances as soon as the ad request has been handed off, not when a callback
        // fires. The next tap's parity therefore does not depend on how the ad turns out.
        dns_option_click_AdFlag++;
    }

    /**
     * Same ad and counter handling as clickDnsServer, but it sends TYPE 2 to MainActivity.
     */
    public void clickDnsSpeedTest(View view) {
        if (dns_option_AdFlagOnline.equalsIgnoreCase("0")) {
            dns_option_click_AdFlag = 0;
        }
        if (dns_option_click_AdFlag%2==0){
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_dns_option, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(DnsOptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 2));
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(DnsOptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 2));
                }
            });
        }
        else {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 2));
        }
        dns_option_click_AdFlag++;
    }

    /**
     * Same ad and counter handling as clickDnsServer, but it sends TYPE 3 to MainActivity.
     */
    public void clickDnsStatus(View view) {
        if (dns_option_AdFlagOnline.equalsIgnoreCase("0")) {
            dns_option_click_AdFlag = 0;
        }
        if (dns_option_click_AdFlag%2==0){
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_dns_option, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(DnsOptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 3));
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(DnsOptionActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 3));
                }
            });
        }
        else {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("TYPE", 3));
        }
        dns_option_click_AdFlag++;

    }

    /**
     * Opens CustomDnsAddActivity with "editAdd" set to "Add" on every path.
     * ViewCustomDnsListActivity sends "Edit" to the same screen.
     */
    public void clickCreateCustomDns(View view) {
        if (dns_option_AdFlagOnline.equalsIgnoreCase("0")) {
            dns_option_click_AdFlag = 0;
        }
        if (dns_option_click_AdFlag%2==0){
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_dns_option, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    Intent intent = new Intent(DnsOptionActivity.this, CustomDnsAddActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("editAdd", "Add");
                    startActivity(intent);
                }

                @Override
                public void loadToFail() {
                    Intent intent = new Intent(DnsOptionActivity.this, CustomDnsAddActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("editAdd", "Add");
                    startActivity(intent);
                }
            });
        }
        else {
            Intent intent = new Intent(this, CustomDnsAddActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("editAdd", "Add");
            startActivity(intent);
        }
        dns_option_click_AdFlag++;
    }

    /**
     * Opens the saved custom DNS list with no extras, using the same alternating ad handling as
     * the other buttons.
     */
    public void clickViewCustomDns(View view) {
        if (dns_option_AdFlagOnline.equalsIgnoreCase("0")) {
            dns_option_click_AdFlag = 0;
        }
        if (dns_option_click_AdFlag%2==0){
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_dns_option, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    startActivity(new Intent(DnsOptionActivity.this, ViewCustomDnsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(DnsOptionActivity.this, ViewCustomDnsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            });
        }
        else {
            startActivity(new Intent(this, ViewCustomDnsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        dns_option_click_AdFlag++;
    }

    /**
     * Only finishes this activity, without calling the superclass back handling.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
