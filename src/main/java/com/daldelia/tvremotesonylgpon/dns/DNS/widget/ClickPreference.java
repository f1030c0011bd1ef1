/*
 * A list preference whose click handler does nothing, so tapping it does not open the selection
 * dialog a list preference normally shows.
 */
package com.daldelia.tvremotesonylgpon.dns.DNS.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public class ClickPreference extends ListPreference {
    public ClickPreference(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClickPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        // do nothing
    }
}
