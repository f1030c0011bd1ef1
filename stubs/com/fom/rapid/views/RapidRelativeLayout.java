package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the com.fom.rapid views library (not served here): a plain RelativeLayout that layouts
 * can inflate.
 */
public class RapidRelativeLayout extends RelativeLayout {
    public RapidRelativeLayout(Context context) {
        super(context);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
