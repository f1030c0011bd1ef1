/*
 * Runs the splash sequence. It first loads ad settings saved in the app's shared preferences into
 * static fields of AdsVariable and three screen classes. When online, it then fetches a
 * '#'-separated list of "key$value" entries from serverLink, applies them, saves them and
 * continues. next() shows the consent form when it is needed, then goToMain() picks either a
 * countdown that waits for the app-open ad or a direct splash interstitial chain, and each of
 * these paths ends in SplashInterface.nextActivity(). OkHttp callbacks arrive off the UI thread,
 * so each of them posts its next step with runOnUiThread.
 */
package com.daldelia.tvremotesonylgpon.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.RouterSettingActivity;
import com.daldelia.tvremotesonylgpon.WiFiSettingActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.DnsOptionActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds one splash run: the activity, the callback that leaves the splash, the preference file and
 * editor opened in getOnlineIds(), and the countdown state used by createTimer().
 */
public class AdsSplashUtils {

    /**
     * Loads and shows the splash interstitials; it is built in the constructor from the same
     * activity that hosts the splash.
     */
    AdsLoadUtil adsLoadUtil;
    Activity activity;
    /**
     * Receives callNativePreload() once goToMain() finds a network, and nextActivity() whenever a
     * path decides the splash is over.
     */
    SplashInterface splashInterface;
    /**
     * Rebuilt by initConsentSDK() on each call to next(), so it always carries the pubId current
     * at that moment.
     */
    private ConsentSDK consentSDK;
    /**
     * Seconds left in the countdown as computed in onTick; goToMain() and onFinish reset it to 0.
     */
    private long secondsRemaining;
    /**
     * Opened in getOnlineIds() and used from OkHttp's callback thread to save the fetched values.
     */
    SharedPreferences.Editor myEdit;
    SharedPreferences sharedPreferences;

    /**
     * URL of the plain-text settings list; OkHttp's Request.Builder.url rejects a malformed value,
     * which lands in the catch in getOnlineIds().
     */
    String serverLink;

    /**
     * Building the object starts the whole flow at once, because getOnlineIds() is called here and
     * every path from it ends in SplashInterface.nextActivity().
     */
    public AdsSplashUtils(Activity context, String serverLink, SplashInterface splashInterface) {
        this.activity = context;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(context);
        getOnlineIds();
    }

    /**
     * Fills the static settings in two stages: cached values now, then server values when the
     * request succeeds. Every later step reads these statics, so the cached set is what drives the
     * splash when offline or when the request fails.
     */
    public void getOnlineIds() {
        // The preference file is named after the app_name string, so the same file is read here
        // and written in onResponse.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        // "11" is the default for each flag and ID that has never been saved; goToMain() compares
        // appOpen_on_splash against this same string to choose its path.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "11");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.banner_speed_test = sharedPreferences.getString("banner_speed_test", "11");

        AdsVariable.native_launguage_high = sharedPreferences.getString("native_launguage_high", "11");
        AdsVariable.native_launguage_normal = sharedPreferences.getString("native_launguage_normal", "11");
        AdsVariable.fullscreen_Splash_Activity_high = sharedPreferences.getString("fullscreen_Splash_Activity_high", "11");
        AdsVariable.fullscreen_Splash_Activity_normal = sharedPreferences.getString("fullscreen_Splash_Activity_normal", "11");
        AdsVariable.native_guide_high = sharedPreferences.getString("native_guide_high", "11");
        AdsVariable.native_guide_normal = sharedPreferences.getString("native_guide_normal", "11");
        AdsVariable.native_main_high = sharedPreferences.getString("native_main_high", "11");
        AdsVariable.native_main_normal = sharedPreferences.getString("native_main_normal", "11");


        // These four fullscreen and app-open flags are loaded and saved like the others, so a
        // value fetched once keeps working offline.
        AdsVariable.isappopenWifiSetting = sharedPreferences.getString("isappopenWifiSetting", "11");
        AdsVariable.fullscreen_dns_option = sharedPreferences.getString("fullscreen_dns_option", "11");
        AdsVariable.fullscreen_wifi_setting = sharedPreferences.getString("fullscreen_wifi_setting", "11");
        AdsVariable.fullscreen_router_setting = sharedPreferences.getString("fullscreen_router_setting", "11");
        // The three screen flags live in the screens that read them; a screen keeps its own
        // default until a value has been saved.
        RouterSettingActivity.router_setting_AdFlagOnline = sharedPreferences.getString("router_setting_AdFlagOnline", RouterSettingActivity.router_setting_AdFlagOnline);
        WiFiSettingActivity.wifi_setting_AdFlagOnline = sharedPreferences.getString("wifi_setting_AdFlagOnline", WiFiSettingActivity.wifi_setting_AdFlagOnline);
        DnsOptionActivity.dns_option_AdFlagOnline = sharedPreferences.getString("dns_option_AdFlagOnline", DnsOptionActivity.dns_option_AdFlagOnline);

        // pubId is also handed to ConsentSDK in initConsentSDK(), so it must be set before next()
        // runs, which this method ensures by calling next() only after loading.
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Color defaults already start with '#', matching the form the response handler stores,
        // since it adds '#' to each color it receives.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");

        // Offline, no request is made and the cached values stand; see the delayed branch at the
        // end.
        if (isNetworkAvailable()) {
            try {
                // A new OkHttp client is made per call; enqueue runs the request on OkHttp's own
                // thread and returns at once.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(serverLink).build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request moves on with the cached values; next() may show a
                        // dialog, so it is posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An error answer carries no settings: the splash moves on, on the UI
                        // thread, with the values loaded above.
                        if (!response.isSuccessful()) {
                            // Unlike the other exits, this one calls
                            // splashInterface.nextActivity() directly, so it skips both the
                            // consent step and the ad steps in next().
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            activity.runOnUiThread(() -> splashInterface.nextActivity());
                            return;
                        }

                        // Response headers are only printed to standard output; nothing reads
                        // them.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        // Reads the whole body as one string and trims surrounding whitespace
                        // before splitting.
                        String responseBody = response.body().string().trim();
                        responseBody = responseBody.trim();
                        // Entries are separated by '#', each one is "key$value"
                        String[] lines = responseBody.split("#");
                        for (String c : lines) {
                            // The key is the text before the first '$', trimmed; for "pubId$abc"
                            // the key is "pubId" and index 1 gives "abc". Keys that match no case,
                            // including empty segments, are skipped, and each known key must carry
                            // a '$' and a value.
                            String key = c.split("\\$")[0].trim();
                            switch (key) {
                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = c.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = c.split("\\$")[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = c.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = c.split("\\$")[1].trim();
                                    break;

                                case "banner_speed_test":
                                    AdsVariable.banner_speed_test = c.split("\\$")[1].trim();
                                    break;

                                case "pubId":
                                    AdsVariable.pubId = c.split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    // The server sends colors without '#', so it is added here;
                                    // "native_bg_color$ffffff" is stored as "#ffffff", the same
                                    // form as the defaults.
                                    AdsVariable.native_bg_color = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_sp_con":
                                    AdsVariable.native_text_color_sp_con = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + c.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + c.split("\\$")[1].trim();
                                    break;


                                case "native_launguage_high":
                                    AdsVariable.native_launguage_high = c.split("\\$")[1].trim();
                                    break;
                                case "native_launguage_normal":
                                    AdsVariable.native_launguage_normal = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Splash_Activity_high":
                                    AdsVariable.fullscreen_Splash_Activity_high = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Splash_Activity_normal":
                                    AdsVariable.fullscreen_Splash_Activity_normal = c.split("\\$")[1].trim();
                                    break;
                                case "native_guide_high":
                                    AdsVariable.native_guide_high = c.split("\\$")[1].trim();
                                    break;
                                case "native_guide_normal":
                                    AdsVariable.native_guide_normal = c.split("\\$")[1].trim();
                                    break;
                                case "native_main_high":
                                    AdsVariable.native_main_high = c.split("\\$")[1].trim();
                                    break;
                                case "native_main_normal":
                                    AdsVariable.native_main_normal = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_router_setting":
                                    AdsVariable.fullscreen_router_setting = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_wifi_setting":
                                    AdsVariable.fullscreen_wifi_setting = c.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_dns_option":
                                    AdsVariable.fullscreen_dns_option = c.split("\\$")[1].trim();
                                    break;
                                case "isappopenWifiSetting":
                                    AdsVariable.isappopenWifiSetting = c.split("\\$")[1].trim();
                                    break;
                                // The three screen flags are written straight into static fields
                                // of the screen classes rather than AdsVariable.
                                case "router_setting_AdFlagOnline":
                                    RouterSettingActivity.router_setting_AdFlagOnline = c.split("\\$")[1].trim();
                                    break;
                                case "wifi_setting_AdFlagOnline":
                                    WiFiSettingActivity. wifi_setting_AdFlagOnline = c.split("\\$")[1].trim();
                                    break;
                                case "dns_option_AdFlagOnline":
                                    DnsOptionActivity. dns_option_AdFlagOnline = c.split("\\$")[1].trim();
                                    break;
                            }
                        }
                        // Every setting is written back, not just those in the response, so a key
                        // missing from the response keeps its cached or default value and is saved
                        // again unchanged.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        myEdit.putString("banner_speed_test", AdsVariable.banner_speed_test);

                        myEdit.putString("native_launguage_high", AdsVariable.native_launguage_high);
                        myEdit.putString("native_launguage_normal", AdsVariable.native_launguage_normal);
                        myEdit.putString("fullscreen_Splash_Activity_high", AdsVariable.fullscreen_Splash_Activity_high);
                        myEdit.putString("fullscreen_Splash_Activity_normal", AdsVariable.fullscreen_Splash_Activity_normal);
                        myEdit.putString("native_guide_high", AdsVariable.native_guide_high);
                        myEdit.putString("native_guide_normal", AdsVariable.native_guide_normal);
                        myEdit.putString("native_main_high", AdsVariable.native_main_high);
                        myEdit.putString("native_main_normal", AdsVariable.native_main_normal);

                        myEdit.putString("fullscreen_dns_option", AdsVariable.fullscreen_dns_option);
                        myEdit.putString("fullscreen_wifi_setting", AdsVariable.fullscreen_wifi_setting);
                        myEdit.putString("fullscreen_router_setting", AdsVariable.fullscreen_router_setting);

                        myEdit.putString("isappopenWifiSetting", AdsVariable.isappopenWifiSetting);
                        myEdit.putString("router_setting_AdFlagOnline", RouterSettingActivity.router_setting_AdFlagOnline);
                        myEdit.putString("wifi_setting_AdFlagOnline", WiFiSettingActivity.wifi_setting_AdFlagOnline);
                        myEdit.putString("dns_option_AdFlagOnline", DnsOptionActivity.dns_option_AdFlagOnline);
                        // commit() writes synchronously on OkHttp's thread, so the file is updated
                        // before next() is posted below.
                        myEdit.commit();

                        // next() builds the consent form and may show a dialog, so it must run on
                        // the UI thread.
                        activity.runOnUiThread(() -> {
                            next();
                        });
                    }
                });
            } catch (Exception e) {
                // Reached when building or enqueuing the request throws, for example on a
                // malformed serverLink; the splash still moves on with cached values.
                next();
            }
        } else {
            // With no network the splash waits 3 seconds with cached values, then calls next(). If
            // still offline, next() skips consent and goToMain() goes straight to nextactivity().
            // The no-argument Handler posts to the looper of the calling thread.
            new Handler().postDelayed(this::next, 3000);
        }
    }

    /**
     * Asks for consent only when all three checks hold: no consent is recorded in "consentpreff",
     * a network is up, and ConsentSDK places the user in the EEA. Otherwise it goes straight to
     * goToMain(). The consent builder is always created first, so it uses the pubId loaded or
     * fetched just before.
     */
    void next() {
        initConsentSDK();
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // Records consent as done whatever the result says, so the form is not shown
                    // again on later launches.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }
    }

    /**
     * Online, it starts native preloading and an app-open ad load, then waits for that ad with a
     * countdown or shows a splash interstitial, depending on appOpen_on_splash. Offline, it leaves
     * the splash at once without any ad step.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();
            // Clears any count left from an earlier run before a new countdown may start.
            secondsRemaining = 0;
            // The app-open load starts before the timer so that the timer's ticks can watch
            // isAdAvailable() and isFaildLoadingAd() change.
            if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
            }
            // Any value other than "11" chooses the countdown path; the default "11" chooses the
            // interstitial path.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                // appOpenSplashTime is in seconds; createTimer multiplies by 1000, so 5 gives a
                // 5000 ms countdown ticking once a second.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                // goToMain() can be reached from the consent callback or from a delayed Handler
                // post, so the ad call is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two-step fallback: the high-priority splash ID is tried first, the
                        // normal ID only if it fails, and if both fail the splash still moves on;
                        // each outcome ends in nextactivity().
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal , activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });
                            }
                        });
                    }
                });

            }
        } else {
            nextactivity();
        }
    }

    /**
     * Polls each second for up to the given number of seconds and leaves as soon as one condition
     * settles the outcome. If the network drops, or the app-open load fails, it shows the splash
     * interstitial chain. If the app-open ad becomes available, it shows it. Each branch that
     * decides calls cancel(), so no later tick and no onFinish run after it; onFinish only runs
     * when no tick decided.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds the remaining time up to whole seconds. With seconds = 5, a tick
                        // at 3999 ms gives 3 + 1 = 4, which is below 5, so the branches may act. A
                        // first tick at or near the full 5000 ms gives 5 or 6 and is skipped, so
                        // no branch acts on that first tick.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        // Losing the network during the countdown skips the app-open ad and goes
                        // to the interstitial chain instead.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal , activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                            // Stops further ticks and the onFinish call, so this branch is the
                            // only one that moves the splash on.
                            cancel();
                        } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            MyApplication.needToShow = false;
                            ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal , activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                            cancel();
                        } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                            Application application = activity.getApplication();
                            if (!(application instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal , activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                                cancel();
                                return;
                            }
                            // A failure flag set since the availability check still wins: the
                            // interstitial chain is used instead of the app-open ad.
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal , activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Starts preloading interstitials with both preload IDs, then
                                // shows the app-open ad; the listener moves on once the ad is
                                // done.
                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        MyApplication.needToShow = false;
                                        nextactivity();
                                    }
                                });
                                // Cancelling here keeps onFinish from showing a second app-open ad
                                // after this one.
                                cancel();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Time ran out with no tick deciding: a failed app-open load falls back to
                        // the interstitial chain, and otherwise interstitials are preloaded and
                        // the app-open ad is shown if the application offers it.
                        secondsRemaining = 0;
                        Application application = activity.getApplication();
                        // Only a MyApplication can show the app-open ad, so any other application
                        // type leaves the splash at once.
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal , activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        } else {
                            // Same steps as the available-ad branch in onTick, now reached at the
                            // end of the wait instead of early.
                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;
                                    nextactivity();
                                }
                            });
                        }
                    }
                };
        // Counting starts at once; the first onTick call comes right after start().
        countDownTimer.start();
    }

    /**
     * Single exit used by every ad path in this class, so a change to how the splash ends only
     * needs to happen here and in the direct call in onResponse.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Kept in its own "consentpreff" file, apart from the ad settings file, and saved with
     * apply(), which writes asynchronously.
     */
    void setPref() {
        SharedPreferences preferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Reads the flag set by setPref(); it is false until the consent callback has run once.
     */
    boolean isConsentDone() {
        SharedPreferences preferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    /**
     * Implemented by the splash screen, which decides what native preloading means and where to go
     * next.
     */
    public interface SplashInterface {
        void callNativePreload();

        void nextActivity();
    }

    /**
     * Builds a consent helper carrying the privacy link from resources and the current
     * AdsVariable.pubId.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(activity.getString(R.string.privacy_link))
                .addPublisherId(AdsVariable.pubId).build();
    }

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
