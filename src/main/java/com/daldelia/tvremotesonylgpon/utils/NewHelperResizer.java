package com.daldelia.tvremotesonylgpon.utils;

import android.content.Context;
import android.view.View;

/**
 * The adapters' name for {@link HelperResize}'s scaling.
 */
public class NewHelperResizer {

    /**
     * Fills the same static sizes as HelperResize; call it before setSize, or views get 0 x 0.
     */
    public static void getheightandwidth(Context context) {
        HelperResize.getHeightAndWidth(context);
    }

    public static void setSize(View view, int w, int h, boolean sameRatio) {
        HelperResize.setSize(view, w, h, sameRatio);
    }
}
