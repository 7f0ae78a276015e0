package com.belledor.jalmevex.common;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The older version's page dots, drawn by com.belledor.viewpagerdotview.util.DotsScrollBar: plain
 * drawable dots at their own size, no page numbers. Callers clear the holder first.
 */
public class DotsScrollBar {

    public static void createDotScrollBar(Context context, ViewGroup dotHolder, int position, int dotNumber, int unselectedDot, int selectedDot) {
        createDotScrollBar(context, dotHolder, position, dotNumber, unselectedDot, selectedDot, dotNumber);
    }

    /**
     * maxDot dots at most are shown at once; the rest of the pages continue in the next group.
     */
    public static void createDotScrollBar(Context context, ViewGroup dotHolder, int position, int dotNumber, int unselectedDot, int selectedDot, int maxDot) {
        int margin = (int) (2 * context.getResources().getDisplayMetrics().density);
        com.belledor.viewpagerdotview.util.DotsScrollBar.createDotScrollBar(context, dotHolder, position, dotNumber,
                unselectedDot, selectedDot, maxDot, false, -1, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, margin, -1, 0, -1, -1);
    }
}
