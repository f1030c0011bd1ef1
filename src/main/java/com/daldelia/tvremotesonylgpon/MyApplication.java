/*
 * Holds app-wide state: on start it stores itself as the instance that getPrefs reads, builds the
 * DNS provider list, and registers for activity and process lifecycle events. Activity callbacks
 * track the started activity, and on a return to the foreground onMoveToForeground shows the
 * app-open ad over it through AppOpenAdManager, which loads an ad, shows it and loads the next one
 * after each show. The static DNS helpers rebuild DNS_SERVERS from the built-ins plus the
 * custom_dns table, start or stop the VPN service with a timestamp, and keep one launcher shortcut
 * that shows the service state.
 */
package com.daldelia.tvremotesonylgpon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;
import com.daldelia.tvremotesonylgpon.dns.DNS.service.DaedalusVpnService;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBHelper;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBQueries;
import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;
import com.daldelia.tvremotesonylgpon.dns.model.SpeedTest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The application: the app-open ad shown when the app returns to the foreground, and the DNS
 * changer's shared state (the provider list and the VPN service switch).
 */
public class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /** The app-open ad may show on the next return to the foreground only while this is true. */
    public static boolean needToShow;

    /**
     * The 11 built-in providers first, then the rows of the custom_dns table in table order
     * (ViewCustomDnsListActivity counts on that offset of 11).
     */
    public static ArrayList<DnsServer> DNS_SERVERS = new ArrayList<>();
    /** The names the lookup-time test and the custom DNS check ask for (the first one). */
    public static final String[] DEFAULT_TEST_DOMAINS = {"google.com", "twitter.com", "youtube.com", "wikipedia.org", "github.com"};
    /** The last lookup-time results, one per DNS_SERVERS entry in the same order. */
    public static ArrayList<SpeedTest> speedTestList = new ArrayList<>();
    /**
     * Created in onCreate; its getters go through getPrefs, so they need instance to be set.
     */
    public static Configurations configurations;
    /** When the DNS service was last started and stopped, in milliseconds. */
    public static long startTime, stopTime;

    /**
     * Set first thing in onCreate; getPrefs builds on it, so preferences cannot be read before the
     * application is created.
     */
    private static MyApplication instance;
    public AppOpenAdManager appOpenAdManager;
    /**
     * The most recently started activity, which the app-open ad is shown over; null when no
     * tracked activity is left.
     */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        configurations = new Configurations();
        // Builds the provider list at startup, so DNS_SERVERS is filled before any screen reads
        // it.
        updateList(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /** Called by MyApplication_LifecycleAdapter when the app comes to the foreground. */
    void onMoveToForeground() {
        // The ad is skipped unless a show was asked for, the unit is not "11" and there is an
        // activity to show over; once the ad ends, or none was ready, needToShow is cleared so one
        // request gives at most one show.
        if (needToShow && !AdsVariable.appOpen.equalsIgnoreCase("11") && currentActivity != null) {
            appOpenAdManager.showAdIfAvailable(currentActivity, () -> needToShow = false);
        }
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /** Loads and shows the app-open ad of unit AdsVariable.appOpen ("11" is off). */
    public class AppOpenAdManager {
        /**
         * Four hours in milliseconds: 4 × 3600 × 1000 = 14,400,000; an ad loaded longer ago than
         * that counts as unavailable.
         */
        private static final long AD_LIFETIME = 4 * 3600 * 1000L;
        private AppOpenAd appOpenAd;
        private boolean isLoadingAd;
        private boolean isShowingAd;
        private long loadTime;
        /**
         * Set when the unit is "11" or a load fails, and cleared when a load succeeds.
         */
        public boolean isFaildLoadingAd;

        public void loadAd(Context context) {
            // Only one request runs at a time, and none is made while a fresh ad is held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // With the unit set to "11" no request is sent; the attempt is only marked as failed.
            if (AdsVariable.appOpen.equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            // loadTime is stamped in onAdLoaded, so the lifetime counts from when the ad arrived,
            // not from when it was asked for.
            AppOpenAd.load(context, AdsVariable.appOpen, ConsentSDK.getAdRequest(context), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    isFaildLoadingAd = false;
                    loadTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            // Example: an ad loaded at time t is available at t + 3 h but not at t + 4 h, and
            // showAdIfAvailable then starts a new load instead of showing it.
            return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            // A second call while an ad is on screen returns without calling its listener.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                // Without a ready ad the caller is released at once, and a load begins for the
                // next time.
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            // A dismissed ad and one that fails to show both go through finished, so the caller is
            // released either way.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    finished(activity, listener);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    finished(activity, listener);
                }
            });
            // Set before show, so a call that comes while the ad is up returns early instead of
            // showing a second ad.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        private void finished(Activity activity, OnShowAdCompleteListener listener) {
            // Dropping the ad makes isAdAvailable false, so the loadAd call after the listener is
            // not skipped and fetches a replacement.
            appOpenAd = null;
            isShowingAd = false;
            listener.onShowAdComplete();
            loadAd(activity);
        }
    }

    /** Rebuilds DNS_SERVERS: the built-in providers, then every saved custom provider. */
    public static void updateList(Context context) {
        // Cleared first, so calling this again rebuilds the list instead of appending a second
        // copy.
        DNS_SERVERS.clear();
        addBuiltIn("Google", "8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844");
        addBuiltIn("Cloudflare", "1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001");
        addBuiltIn("Quad9", "9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9");
        addBuiltIn("OpenDNS", "208.67.222.222", "208.67.220.220", "2620:119:35::35", "2620:119:53::53");
        addBuiltIn("AdGuard", "94.140.14.14", "94.140.15.15", "2a10:50c0::ad1:ff", "2a10:50c0::ad2:ff");
        addBuiltIn("CleanBrowsing", "185.228.168.9", "185.228.169.9", "2a0d:2a00:1::2", "2a0d:2a00:2::2");
        addBuiltIn("Comodo Secure", "8.26.56.26", "8.20.247.20", "", "");
        addBuiltIn("Level3", "4.2.2.1", "4.2.2.2", "", "");
        addBuiltIn("Neustar", "64.6.64.6", "64.6.65.6", "2620:74:1b::1:1", "2620:74:1c::2:2");
        addBuiltIn("Yandex", "77.88.8.8", "77.88.8.1", "2a02:6b8::feed:ff", "2a02:6b8:0:1::feed:ff");
        addBuiltIn("Alternate DNS", "76.76.19.19", "76.223.122.150", "2602:fcbc::ad", "2602:fcbc:2::ad");
        // The helper is closed as soon as the rows are read; the loop below works only on the
        // returned list.
        PersonDBHelper helper = new PersonDBHelper(context);
        @SuppressWarnings("unchecked")
        List<DNSModel> custom = new PersonDBQueries(helper).selectQuery();
        helper.close();
        for (DNSModel model : custom) {
            // Custom rows carry R.string.custom_dns and built-ins carry R.string.public_dns, which
            // tells the two kinds apart; the built-ins always take indexes 0 to 10.
            DNS_SERVERS.add(new DnsServer(model.getDns1(), model.getDns2(), model.getDnsv61(), model.getDnsv62(),
                    R.string.custom_dns, model.getServerName()));
        }
    }

    private static void addBuiltIn(String name, String dns1, String dns2, String dnsV61, String dnsV62) {
        DNS_SERVERS.add(new DnsServer(dns1, dns2, dnsV61, dnsV62, R.string.public_dns, name));
    }

    public static void activateService(Context context) {
        // The timestamp is taken before the intent is sent; deactivateService does the same with
        // stopTime.
        startTime = System.currentTimeMillis();
        // The service gets the request as an intent action through startService, with no binding.
        context.startService(new Intent(context, DaedalusVpnService.class).setAction(DaedalusVpnService.ACTION_ACTIVATE));
    }

    public static void deactivateService(Context context) {
        stopTime = System.currentTimeMillis();
        context.startService(new Intent(context, DaedalusVpnService.class).setAction(DaedalusVpnService.ACTION_DEACTIVATE));
    }

    /** Keeps a launcher shortcut to the DNS service screen, labelled with the service state. */
    public static void updateShortcut(Context context) {
        // The label is the app name, a colon and either the connected or the not-connected string,
        // chosen by DaedalusVpnService.isActivated() at the moment of the call.
        String label = context.getString(R.string.app_name) + ": "
                + context.getString(DaedalusVpnService.isActivated() ? R.string.connected : R.string.notconnect);
        Intent intent = new Intent(context, MainActivity.class).setAction(Intent.ACTION_VIEW).putExtra("TYPE", 1);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "dns_service")
                .setShortLabel(label)
                .setIntent(intent)
                .build();
        // Removing every dynamic shortcut before adding leaves just the one "dns_service"
        // shortcut, whose intent opens MainActivity with TYPE 1.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        ShortcutManagerCompat.addDynamicShortcuts(context, Collections.singletonList(shortcut));
    }

    /** DNS settings kept in the default preferences. */
    public static class Configurations {
        private static final String ACTIVATE_COUNTER = "activate_counter";

        public long getActivateCounter() {
            // Returns 0 until a count has been stored.
            return getPrefs().getLong(ACTIVATE_COUNTER, 0);
        }

        public void setActivateCounter(long count) {
            // apply writes in the background, so the new value can be read at once but may reach
            // disk later.
            getPrefs().edit().putLong(ACTIVATE_COUNTER, count).apply();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each newly started activity replaces the previous one as the target for the app-open ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying an older
        // activity after a newer one started keeps the newer one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
