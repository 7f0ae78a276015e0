/*
 * Custom view that draws the upper half of a circle as a white stroke. The circle is sized from
 * the view width and inset by the stroke width so the stroke stays inside the bounds.
 */
package com.belledor.jalmevex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belledor.pirimobile.android.helper.ScreenMeasure;

public class MySunRoad extends View {

    private Path path;
    private Paint paint;

    /**
     * Stroke width, passed through ScreenMeasure.dpToPx both for the stroke and for the inset.
     */
    private int LineWidth = 3;

    public MySunRoad(Context context) {
        super(context);
        init();
    }

    public MySunRoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MySunRoad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rect = new RectF();
        // Style and width are set again on every draw, replacing the stroke width of 1 set in
        // init.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) ScreenMeasure.dpToPx(LineWidth));
        int with = getWidth();
        int heigt = getHeight();
        // The bounding square uses the width for both its right and bottom edges, so the arc spans
        // the width whatever the view height. For example, a width of 300 and a converted inset of
        // 9 give a rect from 9,9 to 291,291.
        rect.set(ScreenMeasure.dpToPx(LineWidth), ScreenMeasure.dpToPx(LineWidth), with - ScreenMeasure.dpToPx(LineWidth), with - ScreenMeasure.dpToPx(LineWidth));
        // Upper half of the circle
        canvas.drawArc(rect, 180, 180, false, paint);

    }

}
