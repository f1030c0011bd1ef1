/*
 * Checks two widgets inside a live ExitActivity. ClearAutoCompleteTextView shows its right-hand
 * compound drawable only while it is focused and not empty, and a touch-up near its right edge
 * clears both the text and the error. A click on ClickPreference asks the preference manager for
 * no dialog.
 */
package com.daldelia.tvremotesonylgpon.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.daldelia.tvremotesonylgpon.dns.DNS.widget.ClearAutoCompleteTextView;
import com.daldelia.tvremotesonylgpon.dns.DNS.widget.ClickPreference;
import com.daldelia.tvremotesonylgpon.dns.activity.ExitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DnsWidgetsTest {
    /**
     * The activity serves only as the context and window that host the widgets.
     */
    private final ExitActivity host = Robolectric.setupActivity(ExitActivity.class);

    private static void touchUp(ClearAutoCompleteTextView field, float x) {
        // Only x varies; y = 20 lies inside the field's 100-pixel height, and ACTION_UP is the
        // event the clear check reacts to.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 20, 0));
    }

    @Test
    public void clearIconShowsWhileFocusedAndNotEmptyAndItsTouchClears() {
        ClearAutoCompleteTextView field = new ClearAutoCompleteTextView(host);
        EditText other = new EditText(host);
        LinearLayout form = new LinearLayout(host);
        form.setOrientation(LinearLayout.VERTICAL);
        // The fixed 300-pixel width means x = 299 lands on the clear icon at the right edge, while
        // x = 10 does not.
        form.addView(field, new LinearLayout.LayoutParams(300, 100));
        form.addView(other);
        host.setContentView(form);
        // Running the looper lets the layout happen, so the touch coordinates match real view
        // bounds.
        shadowOf(Looper.getMainLooper()).idle();
        field.setText("8.8.8.8");
        // Index 2 is the right-hand drawable; without focus it stays absent even though the field
        // has text.
        assertNull(field.getCompoundDrawables()[2]);
        field.requestFocus();
        assertNotNull(field.getCompoundDrawables()[2]);
        field.setText("");
        assertNull(field.getCompoundDrawables()[2]);
        field.setText("1.1.1.1");
        assertNotNull(field.getCompoundDrawables()[2]);
        // Moving focus to the other field hides the icon again, even with text present.
        other.requestFocus();
        assertNull(field.getCompoundDrawables()[2]);

        field.requestFocus();
        touchUp(field, 10);
        assertEquals("1.1.1.1", field.getText().toString());
        // The error is set so the test can show that the clearing touch also removes it.
        field.setError("bad");
        touchUp(field, 299);
        assertEquals("", field.getText().toString());
        assertNull(field.getError());
    }

    @Test
    public void clickPreferenceOpensNothing() {
        PreferenceManager manager = new PreferenceManager(host);
        List<Preference> dialogs = new ArrayList<>();
        // Each preference for which the manager is asked to show a dialog is recorded here.
        manager.setOnDisplayPreferenceDialogListener(dialogs::add);
        PreferenceScreen screen = manager.createPreferenceScreen(host);
        ClickPreference preference = new ClickPreference(host);
        preference.setKey("primary_server");
        preference.setEntries(new CharSequence[]{"Google"});
        preference.setEntryValues(new CharSequence[]{"0"});
        // Adding the preference to a screen attaches it to this manager, so performClick reaches
        // the dialog listener if it asks for one.
        screen.addPreference(preference);
        preference.performClick();
        assertTrue(dialogs.isEmpty());
    }
}
