/*
 * Tests for the custom DNS list screen and for the row queries behind it. Two seeded rows are
 * checked for how the static server list is rebuilt, for each row's bound text, for the edit
 * intent, and for deleting while a custom server is chosen. row forces a layout so the
 * RecyclerView binds view holders. shownProvider opens a fresh service screen to read which
 * provider is stored as chosen. A second test uses a cursor factory to check that every cursor the
 * queries open ends up closed.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelia.tvremotesonylgpon.MyApplication;
import com.daldelia.tvremotesonylgpon.R;
import com.daldelia.tvremotesonylgpon.dns.activity.CustomDnsAddActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.MainActivity;
import com.daldelia.tvremotesonylgpon.dns.activity.ViewCustomDnsListActivity;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBHelper;
import com.daldelia.tvremotesonylgpon.dns.db.PersonDBQueries;
import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomDnsListTest {

    /**
     * Idling first applies pending adapter changes. A RecyclerView that has not been measured and
     * laid out binds no holders, so findViewHolderForAdapterPosition would return null.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The provider that the DNS service screen shows as chosen. */
    private static String shownProvider() {
        // A new screen is built on each call so it reads the preferences as they are now.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) screen.findViewById(R.id.dnsProviderName)).getText().toString();
    }

    @Test
    public void rowsEditDeleteAndEmptyState() {
        PersonDBQueries table = new PersonDBQueries(new PersonDBHelper(RuntimeEnvironment.getApplication()));
        // The first row has an empty first IPv6 address and a null second one; both show "Not
        // Set".
        table.insert(new DNSModel("One", "127.0.0.1", "127.0.0.1", "", null));
        table.insert(new DNSModel("Two", "127.0.0.1", "127.0.0.1", "::1", "::1"));
        // The splash rebuilds the list on every launch: the rows must not double.
        MyApplication.updateList(RuntimeEnvironment.getApplication());
        MyApplication.updateList(RuntimeEnvironment.getApplication());
        // 11 built-ins plus 2 rows make 13 even after two rebuilds.
        assertEquals(13, MyApplication.DNS_SERVERS.size());
        // Index 10 is the last built-in, so custom entries start at index 11.
        assertEquals("Alternate DNS", MyApplication.DNS_SERVERS.get(10).getName());
        assertEquals("One", MyApplication.DNS_SERVERS.get(11).getName());

        ViewCustomDnsListActivity activity = Robolectric.setupActivity(ViewCustomDnsListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        View logo = activity.findViewById(R.id.logoRey);
        assertEquals(2, list.getAdapter().getItemCount());
        // The logo is hidden while there are rows and shown again once the list is empty.
        assertEquals(View.GONE, logo.getVisibility());
        View one = row(list, 0);
        assertEquals("127.0.0.1", text(one, R.id.dns1));
        assertEquals("Not Set", text(one, R.id.dnsv61));
        assertEquals("Not Set", text(one, R.id.dnsv62));
        assertEquals("::1", text(row(list, 1), R.id.dnsv62));

        row(list, 1).findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomDnsAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Edit", edit.getStringExtra("editAdd"));
        // 12 is the row's index in DNS_SERVERS: row 1 of the custom list, plus 11 built-ins.
        assertEquals(12, edit.getIntExtra("Position", 0));
        assertEquals("Two", ViewCustomDnsListActivity.dnsModel.getServerName());

        // "Two" is chosen; deleting the row above keeps it chosen.
        MyApplication.getPrefs().edit().putString("primary_server", "12").putString("secondary_server", "12").apply();
        one.findViewById(R.id.delete).performClick();
        // Server choices are stored as index strings. Removing index 11 moves "Two" from 12 down
        // to 11, and the stored choice follows it.
        assertEquals("11", MyApplication.getPrefs().getString("secondary_server", null));
        assertEquals("Two", shownProvider());
        assertEquals(1, table.selectQuery().size());
        assertEquals(12, MyApplication.DNS_SERVERS.size());
        assertEquals("Two", MyApplication.DNS_SERVERS.get(11).getName());
        assertEquals("Two", ((DNSModel) table.selectQuery().get(0)).getServerName());
        assertEquals(1, list.getAdapter().getItemCount());

        // Deleting the chosen one goes back to the first built-in.
        row(list, 0).findViewById(R.id.delete).performClick();
        // With no custom rows left, only the 11 built-ins remain.
        assertEquals(11, MyApplication.DNS_SERVERS.size());
        assertEquals("Google", shownProvider());
        assertEquals(View.VISIBLE, logo.getVisibility());

        activity.findViewById(R.id.back_main).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listingAndLookupCloseTheirCursors() {
        List<Cursor> cursors = new ArrayList<>();
        PersonDBHelper helper = new PersonDBHelper(RuntimeEnvironment.getApplication());
        // The factory records every cursor the helper creates. It is set before any query, so the
        // database opens with it.
        helper.setOpenParams(new SQLiteDatabase.OpenParams.Builder().setCursorFactory((db, driver, name, query) -> {
            Cursor cursor = new SQLiteCursor(driver, name, query);
            cursors.add(cursor);
            return cursor;
        }).build());
        PersonDBQueries table = new PersonDBQueries(helper);
        long id = table.insert(new DNSModel("One", "127.0.0.1", "127.0.0.1", "", null));
        assertEquals(1, table.selectQuery().size());
        assertEquals("One", table.selectOneId(id).getServerName());
        // A lookup with no matching id still returns a model, whose name is null.
        assertEquals(null, table.selectOneId(id + 1).getServerName());
        // Three queries made three cursors: one for the list and one for each lookup. The insert
        // made none.
        assertEquals(3, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
