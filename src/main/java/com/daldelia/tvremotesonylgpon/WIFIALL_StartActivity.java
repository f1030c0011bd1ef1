/*
 * Hosts the start screen: buttons open the option screen, a share sheet, the privacy page and a
 * five-star rating dialog, and a background thread launched on every resume prepares a speed test.
 * That thread reads three JSON files from assets, builds a Speedtest into the static st, loads
 * test points and asks it to pick a server. The chosen server is stored in public static fields
 * and announced by a local broadcast named custom-event-name. All taps and back presses share one
 * debounce timestamp. The rating dialog's stars and buttons report to this activity's onClick,
 * which keeps the chosen count in rating.
 */
package com.daldelia.tvremotesonylgpon;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daldelia.tvremotesonylgpon.core.config.SpeedtestConfig;
import com.daldelia.tvremotesonylgpon.core.config.TelemetryConfig;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class WIFIALL_StartActivity extends BaseActivity implements View.OnClickListener {

    ImageView btnStart;
    /**
     * One timestamp serves every button and the back press, so a tap on any of them blocks all the
     * others until HelperResize.CLICK_DEBOUNCE_MS has passed.
     */
    private long mLastClickTime = 0;
    RelativeLayout btnShareApp, btnRateApp, btnPrivacyPolicy;
    Dialog dialog;
    ImageView ex_star_1, ex_star_2, ex_star_3, ex_star_4, ex_star_5;
    Context context;
    /**
     * Current star count, 0 to 5; 0 means no star is picked, and submitting is refused.
     */
    private int rating;

    /**
     * These are written on the UI thread once a server is chosen. Being static, they outlive this
     * activity, and a later failed retry leaves them set, since the failure path only clears st.
     */
    public static boolean isServerSelected;
    public static com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint[] selected_testPoints;
    public static com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint selected_server;
    /**
     * Shared by every instance and every page_init run; each run aborts the previous instance
     * before replacing it.
     */
    private static com.daldelia.tvremotesonylgpon.core.Speedtest st = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifiall_activity_start);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;

        // The service is started only when the system does not list it, by class name, among
        // running services.
        if (!isMyServiceRunning(NetUsePerDayService.class)) {
            startService(new Intent(this, NetUsePerDayService.class));
        }

        resize();

        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS)
                return;

            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(WIFIALL_StartActivity.this, OptionActivity.class));
        });

        btnShareApp = findViewById(R.id.btnShareApp);
        btnRateApp = findViewById(R.id.btnRateApp);
        btnPrivacyPolicy = findViewById(R.id.btnPrivacy);

        btnShareApp.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS)
                return;

            mLastClickTime = SystemClock.elapsedRealtime();

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Try this awesome application " + getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharingIntent, "Share using"));

        });

        btnRateApp.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS)
                return;

            mLastClickTime = SystemClock.elapsedRealtime();

            showRateDialog();

        });

        btnPrivacyPolicy.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS)
                return;

            mLastClickTime = SystemClock.elapsedRealtime();

            startActivity(new Intent(getApplicationContext(), WIFIALL_PrivacyPolicy.class));
        });

    }

    /**
     * Needs setContentView to have run first, because it looks the views up by id;
     * getHeightAndWidth is called before the setSize calls that follow.
     */
    private void resize() {
        HelperResize.getHeightAndWidth(WIFIALL_StartActivity.this);

        HelperResize.setSize(findViewById(R.id.logo_start), 1079, 952, true);
        HelperResize.setSize(findViewById(R.id.iv_text_start), 798, 121, true);

        HelperResize.setSize(findViewById(R.id.btnStart), 611, 182, true);

        HelperResize.setSize(findViewById(R.id.imgprivacy), 100, 100, true);
        HelperResize.setSize(findViewById(R.id.imgrate), 100, 100, true);
        HelperResize.setSize(findViewById(R.id.imgshare), 100, 100, true);

    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry the system will return; a match compares fully
        // qualified class names.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showRateDialog() {
        dialog = new Dialog(WIFIALL_StartActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside does not close the dialog, but the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rate_dialog_layout);
        dialog.show();

        // These fields are reassigned each time the dialog opens, so updateRates always paints the
        // stars of the most recent dialog.
        ex_star_1 = dialog.findViewById(R.id.ex_star_1);
        ex_star_2 = dialog.findViewById(R.id.ex_star_2);
        ex_star_3 = dialog.findViewById(R.id.ex_star_3);
        ex_star_4 = dialog.findViewById(R.id.ex_star_4);
        ex_star_5 = dialog.findViewById(R.id.ex_star_5);

        // The activity is the listener for all seven views, and onClick tells them apart by id.
        ex_star_1.setOnClickListener(WIFIALL_StartActivity.this);
        ex_star_2.setOnClickListener(WIFIALL_StartActivity.this);
        ex_star_3.setOnClickListener(WIFIALL_StartActivity.this);
        ex_star_4.setOnClickListener(WIFIALL_StartActivity.this);
        ex_star_5.setOnClickListener(WIFIALL_StartActivity.this);

        ImageView later = dialog.findViewById(R.id.later);
        ImageView rate_now = dialog.findViewById(R.id.rate_now);

        later.setOnClickListener(WIFIALL_StartActivity.this);
        rate_now.setOnClickListener(WIFIALL_StartActivity.this);

    }

    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResize.CLICK_DEBOUNCE_MS)
            return;

        mLastClickTime = SystemClock.elapsedRealtime();

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int rateId = 0;
        if (v.getId() == R.id.rate_now) {
            // Example: four stars, then Rate now. rating is 4, so the store opens, the stars reset
            // to 0, and because selectedRate is 4 the rated flag is stored before the dialog
            // closes. With two stars, the feedback email opens instead and rated is left alone.
            int selectedRate = this.rating;
            // With no star chosen, a toast asks for one and the dialog stays open.
            if (this.rating == 0) {
                Toast.makeText(this.context, "Please rate first to submit", Toast.LENGTH_SHORT).show();
                return;
            } else if (this.rating <= 3) {
                openEmail();
                // The displayed stars and this.rating are reset to 0, which is why selectedRate holds a
                // copy of the rating taken beforehand.
                updateRates(0);
            } else {
                openPlayStore();
                updateRates(0);
            }
            // Only ratings of 4 and 5 record rated in the default preferences; the single bar is a
            // non-short-circuit or, which gives the same result for these two comparisons.
            if (selectedRate == 4 | selectedRate == 5) {
                PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("rated", true).apply();
            }
            this.dialog.dismiss();
        } else if (v.getId() == R.id.later) {
            this.dialog.dismiss();
        } else {
            // Any other view reaching here is one of the five stars, and its position becomes
            // rateId; an id that matches none of them leaves 0.
            if (v.getId() == R.id.ex_star_1) {
                rateId = 1;
            }
            if (v.getId() == R.id.ex_star_2) {
                rateId = 2;
            }
            if (v.getId() == R.id.ex_star_3) {
                rateId = 3;
            }
            if (v.getId() == R.id.ex_star_4) {
                rateId = 4;
            }
            if (v.getId() == R.id.ex_star_5) {
                rateId = 5;
            }
            updateRates(rateId);
        }
    }

    private void openEmail() {
        // The address comes from the email string resource, and the subject and body start empty.
        // setPackage limits handling to the one named app, with the chooser shown over it.
        Intent Email = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", this.context.getString(R.string.email), null));
        Email.putExtra("android.intent.extra.SUBJECT", "");
        Email.putExtra("android.intent.extra.TEXT", "");
        Email.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(Email, "Send feedback"));
    }

    private void updateRates(int rating) {
        this.rating = rating;
        // Star n is shown pressed when rating is at least n. Example: rating 3 paints stars one to
        // three pressed and stars four and five unpressed, while 0 clears all five. Star five
        // tests == 5, which matches >= 5 over the range 0 to 5.
        this.ex_star_1.setImageResource(rating >= 1 ? R.drawable.press_star : R.drawable.unpress_star);
        this.ex_star_2.setImageResource(rating >= 2 ? R.drawable.press_star : R.drawable.unpress_star);
        this.ex_star_3.setImageResource(rating >= 3 ? R.drawable.press_star : R.drawable.unpress_star);
        this.ex_star_4.setImageResource(rating >= 4 ? R.drawable.press_star : R.drawable.unpress_star);
        this.ex_star_5.setImageResource(rating == 5 ? R.drawable.press_star : R.drawable.unpress_star);
    }

    private void openPlayStore() {
        // Tries the store app first through a market URI; if no activity can handle it, the same
        // listing opens as a web page.
        Uri uri = Uri.parse("market://details?id=" + this.context.getPackageName());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store activity out of the history once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
        }
    }

    /**
     * Does all loading on a new thread, so asset reads and JSON parsing stay off the UI thread;
     * only the results are handed back through runOnUiThread.
     */
    private void page_init() {
        (new Thread() {
            public void run() {

                findViewById(R.id.init_text);

                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });

                // This thread's own instance: another page_init may replace or clear st meanwhile.
                final com.daldelia.tvremotesonylgpon.core.Speedtest mine;
                try {

                    // Both configs are parsed from asset JSON before the Speedtest exists; a
                    // missing file or bad JSON jumps to the catch, which restarts the setup.
                    String my_SpeedtestConfig = readFileFromAssets("SpeedtestConfig.json");
                    final org.json.JSONObject my_SpeedtestConfig_json = new org.json.JSONObject(my_SpeedtestConfig);
                    SpeedtestConfig speedtestConfig = new SpeedtestConfig(my_SpeedtestConfig_json);

                    String my_TelementryConfig = readFileFromAssets("TelemetryConfig.json");
                    final org.json.JSONObject my_TelementryConfig_json = new org.json.JSONObject(my_TelementryConfig);
                    TelemetryConfig telemetryConfig = new TelemetryConfig(my_TelementryConfig_json);

                    if (telemetryConfig.getTelemetryLevel().equals("disabled")) {
                        runOnUiThread(new Runnable() {
                            public void run() {

                            }
                        });
                    }


                    // The previous run's instance is aborted first; any error from abort is
                    // swallowed so it cannot stop the new setup.
                    if (null != st) {
                        try {
                            st.abort();
                        } catch (Throwable e) {
                        }
                    }
                    st = mine = new com.daldelia.tvremotesonylgpon.core.Speedtest();
                    mine.setSpeedtestConfig(speedtestConfig);
                    mine.setTelemetryConfig(telemetryConfig);

                    String servers = readFileFromAssets("servers.json");
                    // A server file that starts with a quote is treated as a quoted string: its
                    // first and last characters are stripped and the rest goes to loadServerList.
                    // Example: a file holding "abc", quotes included, passes abc. Otherwise the
                    // file must be a non-empty JSON array, and each element becomes a TestPoint.
                    if (servers.startsWith("\"") || servers.startsWith("'")) {
                        if (!mine.loadServerList(servers.subSequence(1, servers.length() -1).toString()))
                            throw new Exception("Failed to load server list");
                    } else {
                        org.json.JSONArray server_list = new org.json.JSONArray(servers);
                        if(server_list.length() == 0) {
                            throw new Exception("No test points");
                        } else {
                            ArrayList<com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint> test_points = new ArrayList<>();
                            for(int i=0;i<server_list.length();i++) {
                                test_points.add(new com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint(server_list.getJSONObject(i)));
                            }
                            com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint[] test_points_array = test_points.toArray(new com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint[0]);
                            mine.addTestPoints(test_points_array);

                        }
                    }

                    speedtestConfig.getTest_order();
                } catch(final Throwable e) {
                    // something went wrong, retry the initialization
                    System.err.println(e);
                    // st is cleared so no half-built instance stays shared. The retry is posted to
                    // the UI thread and starts a new thread, and this repeats for as long as
                    // failures keep coming, with no wait between attempts.
                    st = null;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            page_init();
                        }
                    });
                    return;
                }

                // mine is set at this point, because every failure path above returns first.
                mine.selectServer(new com.daldelia.tvremotesonylgpon.core.Speedtest.ServerSelectedHandler() {
                    @Override
                    public void onServerSelected(com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint server) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // A null server reruns the whole setup, starting again from the
                                // asset files.
                                if(null == server) {
                                    page_init();
                                } else {
                                    // The three statics are set before the broadcast, so a
                                    // receiver can read them as soon as it is notified.
                                    isServerSelected = true;
                                    selected_server = server;
                                    // Read from the instance that chose this server, even if
                                    // page_init() has replaced st since.
                                    selected_testPoints = mine.getTestPoints();
                                    Log.d("TAG", "onServerSelected: "+selected_server);
                                    Log.d("TAG", "onServerSelected: "+selected_testPoints.length);
                                    // Receivers registered with LocalBroadcastManager for
                                    // custom-event-name are told a server is ready; the message
                                    // extra is fixed text.
                                    Intent intent = new Intent("custom-event-name");
                                    intent.putExtra("message", "This is my message!");
                                    LocalBroadcastManager.getInstance(WIFIALL_StartActivity.this).sendBroadcast(intent);
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }


    /**
     * Lines are joined without their line breaks. That is harmless for JSON, but a "//" comment in
     * a file would swallow everything after it. Missing assets throw from open(). The reader is
     * closed on every way out.
     */
    private String readFileFromAssets(String filename) throws Exception {
        BufferedReader br = new BufferedReader(
                new InputStreamReader(this.getAssets()
                        .open(filename)));
        String file_content = "";
        try {
            while (true) {
                String line = br.readLine();
                if (null == line) {
                    break;
                } else {
                    file_content = file_content + line;
                }
            }
        } catch(java.io.EOFException e) {

        } finally {
            br.close();
        }
        return file_content;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so coming back to this screen aborts the
        // current Speedtest and selects a server again.
        page_init();
    }
}
