package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for the com.fom.rapid views library (not served here): a plain ConstraintLayout that layouts
 * can inflate.
 */
public class RapidConstraintLayout extends ConstraintLayout {
    public RapidConstraintLayout(Context context) {
        super(context);
    }

    public RapidConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RapidConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
