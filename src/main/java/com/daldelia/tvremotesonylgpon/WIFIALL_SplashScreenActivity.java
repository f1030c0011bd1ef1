/*
 * Runs the splash screen: a main-thread runnable ticks a percentage bar upward while an
 * AdsSplashUtils helper, given a URL built from the package name, decides what happens next
 * through its SplashInterface callbacks. callNativePreload starts native ad preloading, and
 * nextActivity leads to nextactivity, which routes by the isFirstTime flag in MyPrefs to the
 * language screen or the option screen. The ticking loop and onDestroy share handlerads and
 * runnableAds. A Firebase topic subscription is also scheduled two seconds after start.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.daldelia.tvremotesonylgpon.ads.AdsPreloadUtils;
import com.daldelia.tvremotesonylgpon.ads.AdsSplashUtils;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBHelper;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;
import com.daldelia.tvremotesonylgpon.utils.HelperResize;

public class WIFIALL_SplashScreenActivity extends BaseActivity {

    AdsSplashUtils adsSplashUtils;
    ProgressBar progressBar;
    TextView tvProgress;
    /**
     * Percent shown on the bar and in the text; it only ever increases, by progress on each tick.
     */
    private int mProgressStatus;
    Runnable runnableAds;
    Handler handlerads = null;
    /**
     * Milliseconds between ticks. With progress at 1, the bar gains one percent every 100 ms, so
     * reaching the first stage's cap of 50 takes about 5 seconds.
     */
    int delay = 100;
    int progress = 1;
    Context context;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    ImageView iv_logo, iv_text;
    /**
     * Static, so these values outlive this activity and are shared with any code that reads them;
     * in this file proceesnum is only read, and it selects the ceiling that the progress loop
     * climbs to.
     */
    public static int checkAds = 0, proceesnum = 0;
    private int TRANSITION_LENGTH = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifiall_activity_splashscreen);
        resize();

        progressBar = findViewById(R.id.seekBarLoading);
        // get the UI bar reference from the layout
        tvProgress = findViewById(R.id.textProgress);
        // get the UI tv progress reference from the layout
        // Initialize the progress status variable
        mProgressStatus = 0;
        // Advance the progress periodically on the main thread
        handlerads = new Handler();
        runnableAds = new Runnable() {
            @Override
            public void run() {
                // Each stage lets the bar climb only up to its own cap: 50 for stage 0, 75 for
                // stage 1 and 99 for stage 2. At the cap the bar holds, and for any other
                // proceesnum value it does not move. Example: at 50, once proceesnum becomes 1,
                // the next 25 ticks take it to 75.
                if (proceesnum == 0) {

                    if (mProgressStatus < 50) {
                        mProgressStatus += progress;
                    }
                } else if (proceesnum == 1) {

                    if (mProgressStatus < 75) {
                        mProgressStatus += progress;
                    }
                } else if (proceesnum == 2) {

                    if (mProgressStatus < 99) {
                        mProgressStatus += progress;
                    }
                }

                // Update the progress bar with new mProgressStatus
                progressBar.setProgress(mProgressStatus);
                tvProgress.setText(mProgressStatus + "%");
                Log.d("Alex1", ": " + mProgressStatus);
                Log.d("Alex2", ": " + proceesnum);
                // Reposts itself with no stop condition, so the loop keeps running on the main
                // thread until onDestroy removes it.
                handlerads.postDelayed(this, delay);
            }
        };
        // This schedules only the first tick; after that the runnable schedules itself.
        handlerads.postDelayed(runnableAds, delay);

        // This runs before the delayed subscription below asks for the messaging instance.
        FirebaseApp.initializeApp(this);

        // The subscription runs two seconds later on the main thread, and its completion listener
        // does nothing with the outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FirebaseMessaging.getInstance()
                        .subscribeToTopic("fire_irislab_wifirouter")
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                            }
                        });
            }
        }, 2000);

        new PersonDBHelper(this);
        MyApplication.updateList(this);
        // The FirstTime key in Setting_DNS is set to true on every launch; commit writes it
        // synchronously before the code continues.
        sp = getSharedPreferences("Setting_DNS", MODE_PRIVATE);
        editor = sp.edit();
        editor.putBoolean("FirstTime", true);
        editor.commit();
        context = this;
        checkAds = 1;
        String url = "https://app-config.example/" + getPackageName() + "V7.txt";
        // Leaving the splash depends on this helper calling nextActivity; nothing else in this
        // class starts another screen.
        adsSplashUtils = new AdsSplashUtils(this, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nextactivity();
            }

            @Override
            public void callNativePreload() {

                // This reads the same isFirstTime flag that nextactivity clears. While the flag is
                // still true, the language screen's big native pair is preloaded; otherwise the
                // main screen's small pair is.
                SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                boolean isFirstTime = preferences.getBoolean("isFirstTime", true);

                // Now check the condition to determine which native ad to preload
                if (isFirstTime) {
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(WIFIALL_SplashScreenActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNativeDouble(AdsVariable.native_launguage_high, AdsVariable.native_launguage_normal);
                } else {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(WIFIALL_SplashScreenActivity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNativeDouble(AdsVariable.native_main_high, AdsVariable.native_main_normal);
                }
            }
        });

    }

    private void resize() {
        HelperResize.getHeightAndWidth(WIFIALL_SplashScreenActivity.this);
        // Sets fullscreen, keeps the screen on and locks portrait, all during onCreate right after
        // setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void nextactivity() {
        // With a connection the next screen opens at once; without one, the same choice is made
        // after a two-second wait.
        if (isNetworkAvailable()) {
            SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            boolean isFirstTime = preferences.getBoolean("isFirstTime", true);

            // The flag defaults to true when absent, so a fresh install goes to the language
            // screen once. The flag is then stored as false, so every later launch goes to
            // OptionActivity.
            if (isFirstTime) {
                Intent intent = new Intent(WIFIALL_SplashScreenActivity.this, ActivityLanguage.class);
                startActivity(intent);
                finish();

                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstTime", false);
                editor.apply();
            } else {
                Intent intent = new Intent(WIFIALL_SplashScreenActivity.this, OptionActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            // Delay before launching the next activity
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                    boolean isFirstTime = preferences.getBoolean("isFirstTime", true);

                    if (isFirstTime) {
                        Intent intent = new Intent(WIFIALL_SplashScreenActivity.this, ActivityLanguage.class);
                        startActivity(intent);
                        finish();

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("isFirstTime", false);
                        editor.apply();
                    } else {
                        Intent intent = new Intent(WIFIALL_SplashScreenActivity.this, OptionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-posting loop; the anonymous runnable holds this activity, so it would
        // otherwise keep that reference alive.
        handlerads.removeCallbacks(runnableAds);
        super.onDestroy();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
