/*
 * Checks the connection result screen for the "Start" and "Stop" statuses, including how the
 * session length is shown, and that the close and exit buttons finish their screens.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.activity.ConnectActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.ExitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsConnectExitTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void connectScreenShowsProviderAndSessionLength() {
        // Index 1 is the Cloudflare built-in, whose name the message shows.
        MyApplication.getPrefs().edit().putString("primary_server", "1").apply();
        ConnectActivity started = Robolectric.buildActivity(ConnectActivity.class,
                new Intent().putExtra("STATUS", "Start")).setup().get();
        assertEquals("Connection Succeeded", text(started, R.id.connection_title));
        assertEquals("You are securely connected to\nCloudflare", text(started, R.id.msg));

        // Times are in milliseconds. The difference of 307000 ms is 307 s, that is 5 min 7 s,
        // which is shown as "00:05:07" after the provider name.
        MyApplication.startTime = 1_000;
        MyApplication.stopTime = 1_000 + 307_000;
        ConnectActivity stopped = Robolectric.buildActivity(ConnectActivity.class,
                new Intent().putExtra("STATUS", "Stop")).setup().get();
        assertEquals("Disconnected", text(stopped, R.id.connection_title));
        assertEquals("Cloudflare  00:05:07", text(stopped, R.id.msg));
        stopped.findViewById(R.id.close).performClick();
        assertTrue(stopped.isFinishing());
    }

    @Test
    public void exitClosesTheTask() {
        // The exit screen finishes when its exit button is tapped.
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
