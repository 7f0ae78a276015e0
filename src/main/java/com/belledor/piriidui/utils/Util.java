package com.belledor.piriidui.utils;

import android.content.res.Resources;

public class Util {

    /**
     * Device pixels for dp at the screen's density, rounded: 16 dp gives 32 px at density 2.0.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
