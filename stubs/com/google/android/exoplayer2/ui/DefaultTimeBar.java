// Stand-in for ExoPlayer 2.9's DefaultTimeBar: a plain bar showing position against duration.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only a track and the played part; unlike ExoPlayer's time bar, it has no scrubber,
 * buffered part or ad markers, and it ignores touch.
 */
public class DefaultTimeBar extends View {
    private final Paint paint = new Paint();
    private long position, duration;

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (26 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f, half = 2 * getResources().getDisplayMetrics().density;
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(0, mid - half, getWidth(), mid + half, paint);
        if (duration > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, mid - half, getWidth() * Math.min(1f, (float) position / duration), mid + half, paint);
        }
    }
}
