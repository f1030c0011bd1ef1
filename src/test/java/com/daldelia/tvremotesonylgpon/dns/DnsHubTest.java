/*
 * Taps each tile of the DNS option hub and checks the class and extras of the screen it starts,
 * then checks that the back button finishes the hub.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.activity.CustomDnsAddActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.DnsOptionActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.ViewCustomDnsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsHubTest {

    /**
     * getNextStartedActivity takes the intent out of the queue, so each call sees only the intent
     * from its own tap.
     */
    private static Intent tap(DnsOptionActivity hub, int tile, Class<?> screen) {
        hub.findViewById(tile).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachTileOpensItsScreenAndBackCloses() {
        DnsOptionActivity hub = Robolectric.setupActivity(DnsOptionActivity.class);
        // The TYPE extra picks the service screen's mode: 1 for the provider and connect view, 2
        // for the speed test, 3 for status.
        assertEquals(1, tap(hub, R.id.dns_service, MainActivity.class).getIntExtra("TYPE", 0));
        assertEquals(2, tap(hub, R.id.dns_speed_test, MainActivity.class).getIntExtra("TYPE", 0));
        assertEquals(3, tap(hub, R.id.dns_status, MainActivity.class).getIntExtra("TYPE", 0));
        // The create tile opens the add screen in "Add" mode.
        assertEquals("Add", tap(hub, R.id.dns_custom_create, CustomDnsAddActivity.class).getStringExtra("editAdd"));
        tap(hub, R.id.view_cdl, ViewCustomDnsListActivity.class);
        hub.findViewById(R.id.back_main).performClick();
        assertTrue(hub.isFinishing());
    }
}
