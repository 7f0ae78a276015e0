/*
 * CardView that, below API 20, drops elevation, corner-overlap padding and minimum height. Every
 * constructor funnels into the three-argument one, so this runs however the view is created.
 */
package com.belledor.jalmevex.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class CompatibleCardView extends CardView {

    public CompatibleCardView(Context context) {
        this(context, null);
    }

    public CompatibleCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatibleCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            setMaxCardElevation(0);
            setCardElevation(0);
            setPreventCornerOverlap(false);
            setMinimumHeight(0);
        }
    }
}
