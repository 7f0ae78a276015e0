/*
 * Draws a horizontal line of equal-width segments across the shape's width at its vertical middle,
 * one segment per colour.
 */
package com.belledor.jalmevex.component.smootprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

/**
 * A horizontal line of strokeWidth, split in equal parts, one per colour, left to right.
 */
class ColorsShape extends Shape {

    private final float strokeWidth;
    private final int[] colors;

    ColorsShape(float strokeWidth, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.colors = colors;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A width of 300 with three colours gives parts of 100, so the segments run 0–100, 100–200
        // and 200–300, all at half the height.
        float part = getWidth() / colors.length;
        float y = getHeight() / 2;
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawLine(i * part, y, (i + 1) * part, y, paint);
        }
    }
}
