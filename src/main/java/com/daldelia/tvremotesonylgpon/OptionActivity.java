/*
 * Main options screen: it shows a native ad, makes sure the daily traffic service is running, and
 * offers buttons that open the DNS, router, WiFi and settings screens. Each onResume calls
 * page_init, which builds a Speedtest from JSON assets on a background thread, loads its test
 * points and asks it to pick a server. The chosen server and all test points go into static fields
 * on the UI thread, followed by a local "custom-event-name" broadcast; any failure or a null
 * server starts page_init again. The four buttons share one debounce timestamp, and back must be
 * pressed twice to leave.
 */
package com.daldelia.tvremotesonylgpon;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.daldelia.tvremotesonylgpon.ads.AdsNativeSmallUtils;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.core.Speedtest;
import com.daldelia.tvremotesonylgpon.core.config.SpeedtestConfig;
import com.daldelia.tvremotesonylgpon.core.config.TelemetryConfig;
import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;
import com.daldelia.tvremotesonylgpon.databinding.ActivityOptionBinding;
import com.daldelia.tvremotesonylgpon.dns.activity.DnsOptionActivity;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptionActivity extends BaseActivity {

    ActivityOptionBinding binding;
    public static TestPoint selected_server;
    public static TestPoint[] selected_testPoints;
    /**
     * The latest Speedtest made by any page_init thread. A newer thread aborts it before replacing
     * it, and a failing thread sets it to null.
     */
    private static Speedtest st;
    public static boolean isServerSelected;
    ProgressDialog progressDialog, progressDialog2;
    Context context;
    ConstraintLayout dns;
    ImageView btnVpn;
    String currentDate;
    SharedPreferences sharedPreferences;
    boolean isFirstTime = false;
    public static boolean isSplashItrestialshow;
    Dialog dialogData;
    private long mLastClickTime = 0;
    /**
     * Zero until the first back press. It is set once and not cleared in this class, so every
     * later press exits, however long after.
     */
    private long firstBackPressTime;

    public static int optionAdFlag;
    public static String optionAdFlagOnline = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = OptionActivity.this;
        dns = findViewById(R.id.cldns);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isFirstTime = sharedPreferences.getBoolean("isFirst", false);
        currentDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        resize();
        AdsNativeSmallUtils adsNative1 = new AdsNativeSmallUtils(OptionActivity.this);
        binding.mainNative.constraintAds.setBackground(adsNative1.getRoundRectForBg());
        // The shimmer placeholder shows while the ad loads; nextActivity swaps it for the ad view,
        // and loadToFail hides the whole ad block.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        adsNative1.callAdMobNativeDouble
                (AdsVariable.adsPreloadUtilsmain, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main_high, AdsVariable.native_main_normal, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        // Started only when not already running. From Android 8.0 this uses
        // startForegroundService, and the service meets that call's rule by calling
        // startForeground in its onCreate.
        if (!isMyServiceRunning(NetUsePerDayService.class)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(new Intent(this, NetUsePerDayService.class));
            else
                startService(new Intent(this, NetUsePerDayService.class));
        }
        findViewById(R.id.back_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void resize() {

        HelperResize.getHeightAndWidth(this);

        HelperResize.setSize(findViewById(R.id.header), 1080, 150, true);
        HelperResize.setSize(findViewById(R.id.back_main), 80, 80, true);
        HelperResize.setSize(findViewById(R.id.router_setting), 920, 255, true);
        HelperResize.setSize(findViewById(R.id.wifi_setting), 920, 255, true);
        HelperResize.setSize(findViewById(R.id.setting), 920, 255, true);
        HelperResize.setSize(findViewById(R.id.dns), 920, 255, true);

        HelperResize.setSize(findViewById(R.id.logo), 612, 592, true);
        HelperResize.setSize(findViewById(R.id.logotext), 867, 41, true);

    }


    @Override
    public void onBackPressed() {
        // The first press only records the time and shows a hint; the second calls finishAffinity,
        // which finishes this activity and those below it in the task.
        if (firstBackPressTime == 0) {
            firstBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(this, "Click again to exit", Toast.LENGTH_SHORT).show();
        } else {
            finishAffinity();
        }

    }

    /**
     * Runs on a new thread because it reads assets and selects a server, which can take time;
     * results return to the UI thread through runOnUiThread.
     */
    private void page_init() {
        new Thread() {
            public void run() {
                findViewById(R.id.init_text);
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
                SpeedtestConfig config = null;
                TelemetryConfig tconfig = null;
                // This thread's own instance: another page_init may replace or clear st meanwhile.
                final Speedtest mine;

                try {
                    String configStr = readFileFromAssets("SpeedtestConfig.json");
                    JSONObject configJson = new JSONObject(configStr);
                    config = new SpeedtestConfig(configJson);
                    String tconfigStr = readFileFromAssets("TelemetryConfig.json");
                    JSONObject tconfigJson = new JSONObject(tconfigStr);
                    tconfig = new TelemetryConfig(tconfigJson);
                    if (tconfig.getTelemetryLevel().equals("disabled"))
                        runOnUiThread(new Runnable() {
                            public void run() {

                            }
                        });

                    // Stops the previous run before this thread installs its own instance; errors
                    // from abort are ignored so they cannot block the new run.
                    if (st != null)
                        try {
                            st.abort();
                        } catch (Throwable e) {
                        }
                    st = mine = new Speedtest();
                    mine.setSpeedtestConfig(config);
                    mine.setTelemetryConfig(tconfig);
                    String servers = readFileFromAssets("servers.json");
                    // servers.json holds one of two forms. If it is a quoted string, its first and
                    // last characters are stripped and the rest is passed to loadServerList;
                    // otherwise it is read as a JSON array of test point objects.
                    if (servers.startsWith("\"") || servers.startsWith("'")) {
                        // load server list
                        if (!mine.loadServerList(servers.subSequence(1, servers.length() - 1).toString()))
                            throw new Exception("Failed to load server list");
                    } else {
                        JSONArray servers_json = new JSONArray(servers);
                        // An empty array counts as a failure and goes to the retry path.
                        if (servers_json.length() == 0)
                            throw new Exception("No test points");
                        ArrayList<TestPoint> tp = new ArrayList<TestPoint>();
                        for (int i = 0; i < servers_json.length(); i++) {
                            tp.add(new TestPoint(servers_json.getJSONObject(i)));
                        }
                        // Passing an empty array lets toArray allocate one of the list's size; for
                        // example, three entries give a TestPoint[3].
                        TestPoint[] pl = new TestPoint[0];
                        pl = tp.toArray(pl);
                        mine.addTestPoints(pl);
                    }

                    config.getTest_order();

                } catch (Throwable e) {
                    System.err.println(e);
                    // Clears the shared instance, then schedules a fresh page_init on the UI
                    // thread, so each failure starts a new thread at once, with no delay.
                    st = null;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Try again
                            page_init();
                        }
                    });
                    return;
                }

                // The handler receives the chosen server or null; the work is moved to the UI
                // thread so the static fields and the broadcast are set there.
                mine.selectServer(new Speedtest.ServerSelectedHandler() {
                    @Override
                    public void onServerSelected(TestPoint s) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // No server was chosen, so the whole setup runs again.
                                if (s == null) page_init();
                                else {
                                    isServerSelected = true;
                                    selected_server = s;

                                    // Holds every test point of this run, read after selection,
                                    // alongside the chosen server.
                                    selected_testPoints = mine.getTestPoints();
                                    Log.d("TAG", "onServerSelected: " + selected_server);
                                    Log.d("TAG", "onServerSelected: " + selected_testPoints.length);
                                    Intent intent = new Intent("custom-event-name");
                                    intent.putExtra("message", "This is my message!");
                                    // Only receivers registered with LocalBroadcastManager in this
                                    // process for "custom-event-name" get this intent.
                                    LocalBroadcastManager.getInstance(OptionActivity.this).sendBroadcast(intent);
                                }
                            }
                        });
                    }
                });
            }
        }.

                start();
    }


    /**
     * Joins lines without line breaks, which is fine for the JSON it reads. The reader is closed
     * on every way out.
     */
    private String readFileFromAssets(String path) throws Exception {
        BufferedReader objReader = new BufferedReader(new InputStreamReader(getAssets().open(path)));
        String json = "";
        String line;
        try {
            while ((line = objReader.readLine()) != null)
                json += line;
        } catch (EOFException e) {
            return json;
        } finally {
            objReader.close();
        }
        return json;
    }

    /**
     * Compares class names against the running services. On Android 8.0 and later,
     * getRunningServices returns only the caller's own services, which covers this check.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void clickDns(View view) {
        // mLastClickTime is shared by all four buttons, so a tap on any of them within
        // CLICK_DEBOUNCE_MS of the last accepted tap is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Resets the DNS screen's ad flag to 0 before every launch from here.
        DnsOptionActivity.dns_option_click_AdFlag = 0;

        Intent intent = new Intent(OptionActivity.this, DnsOptionActivity.class);
        // SINGLE_TOP reuses the target if it is already on top of the task instead of stacking a
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    public void routerSetting(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The router and WiFi buttons both open PermissionActivity. They differ only in the FLAG
        // extra, 0 here and 1 in wifiSetting, and in which screen's ad flag they reset.
        RouterSettingActivity.router_setting_click_AdFlag = 0;

        Intent intent = new Intent(OptionActivity.this, PermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("FLAG", 0);
        startActivity(intent);
    }

    public void wifiSetting(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Same path as routerSetting, but with FLAG 1.
        WiFiSettingActivity.wifi_setting_click_AdFlag = 0;
        Intent intent = new Intent(OptionActivity.this, PermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("FLAG", 1);
        startActivity(intent);
    }

    public void setting(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The settings screen opens directly, with no ad flag reset or permission step.
        Intent intent = new Intent(OptionActivity.this, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    static String msg = "Please Wait";

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen aborts the previous Speedtest and
        // selects a server again.
        page_init();

    }


}
