// Stand-in for SpinKit's Wave: five vertical bars of rising and falling height (drawn still).
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Wave extends Sprite {
    private static final float[] HEIGHTS = {0.4f, 0.7f, 1f, 0.7f, 0.4f};

    @Override public void draw(Canvas canvas) {
        Rect b = getBounds();
        float step = b.width() / (float) HEIGHTS.length;
        for (int i = 0; i < HEIGHTS.length; i++) {
            float h = b.height() * HEIGHTS[i], top = b.top + (b.height() - h) / 2;
            canvas.drawRect(b.left + i * step + step * 0.2f, top, b.left + (i + 1) * step - step * 0.2f, top + h, paint);
        }
    }
}
