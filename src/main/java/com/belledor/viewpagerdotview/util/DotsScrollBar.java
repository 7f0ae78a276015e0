package com.belledor.viewpagerdotview.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

public class DotsScrollBar {

    /**
     * Adds dotLimitOnDisplay dots. Only dotPosition is drawn as selected, and its label is the
     * absolute page number, indicatorPosition + 1.
     */
    public static void createDotScrollBarView(Context context, ViewGroup dotHolder, int dotPosition, int dotLimitOnDisplay, int unselectedViewBg, int selectedViewBg, int indicatorPosition, boolean isPageTextShow, int textColor, int unselectedViewSize, int selectedViewSize, int margin, int unSelectedBgColor, int textSize, @FontRes int typeface, int strokeColor) {
        for (int position = 0; position < dotLimitOnDisplay; position++) {
            TextView dot = new TextView(context);
            dot.setTextSize(textSize);
            // A font that fails to load is ignored and the default typeface is kept.
            if (typeface != -1) {
                try {
                    dot.setTypeface(ResourcesCompat.getFont(context, typeface));
                } catch (Exception e) {
                }
            }
            dot.setIncludeFontPadding(false);
            if (position == dotPosition) {
                try {
                    // The selected size is used only when page numbers are shown. Otherwise the
                    // selected dot gets the unselected size.
                    dot.setLayoutParams(getLayoutParam(context, isPageTextShow, unselectedViewSize, selectedViewSize, margin));
                    dot.setBackground(ResourcesCompat.getDrawable(context.getResources(), selectedViewBg, null));
                    if (isPageTextShow) {
                        dot.setText(String.format(Locale.getDefault(), "%d", indicatorPosition + 1));
                        dot.setTextColor(textColor);
                    }
                    // -1 is the same int as opaque white (0xFFFFFFFF), which is the default stroke
                    // color, so a white stroke is never drawn.
                    if (strokeColor != -1) {
                        setStroke(dot, strokeColor);
                    }
                } catch (Exception e) {
                    // Any failure above, including a background that is not a GradientDrawable, is
                    // only logged, and the dot is still added with whatever was already set.
                    Log.d("DotsScrollBar.java", "could not locate identifier");
                }
            } else {
                dot.setLayoutParams(getLayoutParam(context, false, unselectedViewSize, selectedViewSize, margin));
                dot.setBackground(ResourcesCompat.getDrawable(context.getResources(), unselectedViewBg, null));
                // -1 equals opaque white, the default, so a white color leaves the drawable's own
                // color. This branch has no try, so a background that is not a GradientDrawable
                // throws here.
                if (unSelectedBgColor != -1) {
                    setBg(dot, unSelectedBgColor);
                }
            }
            dot.setGravity(Gravity.CENTER);
            dotHolder.addView(dot);
        }
        dotHolder.invalidate();
    }

    private static void setBg(View view, int bgColor) {
        // The background must be a GradientDrawable (a shape drawable), or this cast throws.
        GradientDrawable bgShape = (GradientDrawable) view.getBackground();
        bgShape.setColor(bgColor);
    }

    private static void setStroke(View view, int strokeColor) {
        GradientDrawable bgShape = (GradientDrawable) view.getBackground();
        bgShape.setStroke(dp(1), strokeColor);
    }

    /**
     * Uses the system display density, so 1 at density 2.0 gives 2 px.
     */
    private static int dp(int value) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * density);
    }

    /**
     * The size is square, in px, and the margin goes on the left and right only.
     */
    private static LinearLayout.LayoutParams getLayoutParam(Context context, boolean isSelected, int unselectedViewSize, int selectedViewSize, int margin) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isSelected) {
            layoutParams.height = selectedViewSize;
            layoutParams.width = selectedViewSize;
        } else {
            layoutParams.height = unselectedViewSize;
            layoutParams.width = unselectedViewSize;
        }
        layoutParams.setMargins(margin, 0, margin, 0);
        layoutParams.gravity = Gravity.CENTER;

        return layoutParams;
    }

    /**
     * Create dot scroll bar
     *
     * @param context            Context of the dot view
     * @param dotHolder          Holder
     * @param position           Position in the view pager
     * @param dotNumber          Number of the dots to be drawn
     * @param unselectedViewBg   Background drawable id
     * @param selectedViewBg     Selected background drawable id
     * @param maxDot             Max number of the dot in full dot view
     * @param isPageTextShow     if you want to show page numbers, true if not false.
     * @param textColor          Text color integer value
     * @param unselectedViewSize Unselected circle view width and height in px value
     * @param selectedViewSize   Page number shown circle view width and height in px value
     * @param margin             Horizontal margin on each side of a circle view in px value
     * @param unSelectedBgColor  Unselected item background color
     * @param textSize           Page number text size if isPageTextShow true.
     * @param typeface           font resource
     * @param strokeColor        Selected item stroke color
     */
    public static void createDotScrollBar(Context context, ViewGroup dotHolder, int position, int dotNumber, int unselectedViewBg, int selectedViewBg, int maxDot, boolean isPageTextShow, int textColor, int unselectedViewSize, int selectedViewSize, int margin, int unSelectedBgColor, int textSize, @FontRes int typeface, int strokeColor) {
        int dotPosition;
        int dotLimitOnDisplay;
        // Positions are split into pages of maxDot, and only the page holding position is drawn.
        // With 37 dots and maxDot 19, positions 0-18 show 19 dots and positions 19-36 show 37 % 19
        // = 18, with the selected dot at position % 19.
        if (dotNumber > 0) {
            // A limit below 1 puts all the dots on one page.
            if (maxDot < 1) {
                maxDot = dotNumber;
            }
            // When dotNumber is a multiple of maxDot, no position below dotNumber reaches block
            // dotNumber / maxDot, so every page shows maxDot dots.
            dotLimitOnDisplay = (position / maxDot) == (dotNumber / maxDot) ? dotNumber % maxDot : maxDot;
            dotPosition = position % maxDot;
        } else {
            // A zero or negative count draws nothing.
            dotLimitOnDisplay = dotNumber;
            dotPosition = position;
        }

        // View Creation
        createDotScrollBarView(context, dotHolder, dotPosition, dotLimitOnDisplay, unselectedViewBg, selectedViewBg, position, isPageTextShow, textColor, unselectedViewSize, selectedViewSize, margin, unSelectedBgColor, textSize, typeface, strokeColor);
    }
}
