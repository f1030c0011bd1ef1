/*
 * Runs AdsSplashUtils against a local HttpServer serving two paths: a config body and a 404
 * answer. The body shows how entries are parsed. Spaces around a key or value are dropped, a third
 * "$" part is ignored, a bare colour gets a "#" prefix, an unknown key is not saved, and a
 * repeated key keeps its last value. A key missing from the body keeps its saved value. The
 * request finishes off the main thread, so run waits in real time while it pumps the main looper.
 * The two counters record how often each splash callback fires. After the test, the server is
 * stopped and the static fields are reset.
 */
package com.daldelia.tvremotesonylgpon.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.RouterSettingActivity;
import com.daldelia.tvremotesonylgpon.WiFiSettingActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.DnsOptionActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The splash's ad-config request against a local config server: a `key$value#key$value` body
 * updates the ad settings and is saved; an error answer changes nothing and moves on once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    /**
     * Created inside the test and stopped after it.
     */
    private HttpServer server;
    /**
     * Counters for the two splash callbacks, reset between the two runs.
     */
    private int nextCalls, preloadCalls;

    @After
    public void stop() {
        server.stop(0);
        AdsVariable.appOpen = "11";
        AdsVariable.pubId = "11";
        AdsVariable.native_bg_color = "#e6fefb";
        AdsVariable.banner_speed_test = "11";
        RouterSettingActivity.router_setting_AdFlagOnline = "1";
        WiFiSettingActivity.wifi_setting_AdFlagOnline = "1";
        DnsOptionActivity.dns_option_AdFlagOnline = "1";
    }

    @Test
    public void configBodyUpdatesSettingsAndErrorAnswerOnlyMovesOn() throws Exception {
        // Port 0 picks a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Parsing this body: " appOpen $ 12$x" gives appOpen = 12, "e6e6e6" becomes "#e6e6e6", and
        // pubId ends as "last".
        serve("/V7.txt", 200, " appOpen $ 12$x#native_bg_color$e6e6e6#nonsense$1#pubId$first#pubId$last"
                + "#router_setting_AdFlagOnline$0#wifi_setting_AdFlagOnline$0#dns_option_AdFlagOnline$0\n");
        // The body would change appOpen if it were read, so an unchanged value shows that an error
        // answer is not parsed.
        serve("/gone", 404, "appOpen$99");
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A plain activity is enough as the host for the ad-config step.
        Activity activity = Robolectric.setupActivity(Activity.class);
        SharedPreferences prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Saved beforehand and absent from the body, so both the field and the preference are
        // expected to keep it.
        prefs.edit().putString("banner_speed_test", "ca-banner").commit();

        run(activity, base + "/V7.txt");
        assertEquals(1, nextCalls);
        assertEquals(1, preloadCalls);
        assertEquals("12", AdsVariable.appOpen);
        assertEquals("#e6e6e6", AdsVariable.native_bg_color);
        assertEquals("last", AdsVariable.pubId);
        assertEquals("ca-banner", AdsVariable.banner_speed_test);
        assertEquals("0", RouterSettingActivity.router_setting_AdFlagOnline);
        assertEquals("0", WiFiSettingActivity.wifi_setting_AdFlagOnline);
        assertEquals("0", DnsOptionActivity.dns_option_AdFlagOnline);
        assertEquals("12", prefs.getString("appOpen", null));
        assertEquals("#e6e6e6", prefs.getString("native_bg_color", null));
        assertEquals("ca-banner", prefs.getString("banner_speed_test", null));
        assertEquals("0", prefs.getString("router_setting_AdFlagOnline", null));
        assertEquals("0", prefs.getString("dns_option_AdFlagOnline", null));
        // Only known keys are written to the preferences.
        assertFalse(prefs.contains("nonsense"));

        // An error answer: the saved values stay, the body is not read and the splash goes on once.
        RouterSettingActivity.router_setting_AdFlagOnline = "1";
        nextCalls = 0;
        preloadCalls = 0;
        run(activity, base + "/gone");
        assertEquals(1, nextCalls);
        // On an error answer the native preload is never requested, and nextActivity still runs
        // exactly once.
        assertEquals(0, preloadCalls);
        assertEquals("12", AdsVariable.appOpen);
        assertEquals("0", RouterSettingActivity.router_setting_AdFlagOnline);
        assertEquals("12", prefs.getString("appOpen", null));
    }

    /**
     * Registers a handler that always answers with the given status and body. The length is the
     * UTF-8 byte count, which can differ from the string length.
     */
    private void serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    /** Runs the ad-config step until the splash is told to move on, then lets queued work settle. */
    private void run(Activity activity, String url) throws InterruptedException {
        // Creating the object starts the request; the anonymous callbacks only count their calls.
        new AdsSplashUtils(activity, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void callNativePreload() {
                preloadCalls++;
            }

            @Override
            public void nextActivity() {
                nextCalls++;
            }
        });
        // Waits at most 20 s in real time. Each pass runs 100 ms of looper time, then sleeps 10 ms
        // so the background request can post back.
        long end = System.currentTimeMillis() + 20_000;
        while (nextCalls == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // After the first nextActivity call, a further wait lets any second call arrive, so the
        // checks that it fired exactly once can catch duplicates.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
