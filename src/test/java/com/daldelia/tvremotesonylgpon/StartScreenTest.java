/*
 * Robolectric tests for the older start activity. Before each test a local HTTP server, which
 * answers every path with 200 and no body, is started on a free port. Its URL goes into the
 * TestPoint.SERVER_SETTING system property, so the server choice made on resume only reaches this
 * machine. The tests tap buttons through shared helpers and read started intents and dialogs from
 * shadows. The rate test opens the dialog three times to cover a missing star, a low rating, a
 * high rating and the later button.
 */
package com.daldelia.tvremotesonylgpon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;

/** The older start screen: start, share, privacy and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Started fresh for each test and stopped after it.
     */
    private HttpServer speedServer;
    private WIFIALL_StartActivity start;

    /** The screen picks a speed-test server on resume: every test point is pointed at this machine. */
    @Before
    public void openStartScreen() throws IOException {
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        speedServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        speedServer.createContext("/", exchange -> {
            // A response length of -1 sends headers only, with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        speedServer.start();
        // Set before setupActivity, because the screen reads it while resuming.
        System.setProperty(TestPoint.SERVER_SETTING, "http://127.0.0.1:" + speedServer.getAddress().getPort() + "/");
        start = Robolectric.setupActivity(WIFIALL_StartActivity.class);
    }

    @After
    public void stopSpeedServer() {
        // Clearing the property keeps later tests from being pointed at a server that is already
        // stopped.
        System.clearProperty(TestPoint.SERVER_SETTING);
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        speedServer.stop(0);
    }

    @Test
    public void startShareAndPrivacyOpenTheirScreens() {
        LanguageSettingTest.tap(start, R.id.btnStart);
        OnboardingFlowTest.started(start, OptionActivity.class);

        LanguageSettingTest.tap(start, R.id.btnShareApp);
        // The share is wrapped in a chooser, so the send intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the tail is checked: the text must end with the store link built from the package
        // name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "http://play.google.com/store/apps/details?id=com.daldelia.tvremotesonylgpon"));

        LanguageSettingTest.tap(start, R.id.btnPrivacy);
        OnboardingFlowTest.started(start, WIFIALL_PrivacyPolicy.class);
    }

    @Test
    public void rateDialogWantsAStarThenMailsLowRatingsAndSendsHighOnesToTheStore() {
        // Rating with no star chosen only shows a toast; the dialog stays open and nothing starts.
        Dialog dialog = openRateDialog();
        dialog.findViewById(R.id.rate_now).performClick();
        assertEquals("Please rate first to submit", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());

        // Three stars counts as low: the screen starts a mail chooser, closes the dialog and
        // leaves "rated" unset.
        dialog.findViewById(R.id.ex_star_3).performClick();
        dialog.findViewById(R.id.rate_now).performClick();
        Intent mail = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI the scheme-specific part is the address, so it must equal the email
        // string resource.
        assertEquals(start.getString(R.string.email), mail.getData().getSchemeSpecificPart());
        assertFalse(dialog.isShowing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(start).getBoolean("rated", false));

        dialog = openRateDialog();
        // Four stars counts as high: the store page opens directly and "rated" is saved as true in
        // the default preferences.
        dialog.findViewById(R.id.ex_star_4).performClick();
        dialog.findViewById(R.id.rate_now).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.daldelia.tvremotesonylgpon", store.getData().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(start).getBoolean("rated", false));

        dialog = openRateDialog();
        // Later only closes the dialog.
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens the dialog with the button and returns the newest dialog the shadow has seen, after
     * checking it is showing.
     */
    private Dialog openRateDialog() {
        LanguageSettingTest.tap(start, R.id.btnRateApp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
