// Stand-in for CircularReveal (io.codetail) RevealFrameLayout: a FrameLayout that draws a revealing child inside its circle.
package io.codetail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {
    private final Path clip = new Path();
    private View target;

    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Clips child to the circle (centre in the child's coordinates); a negative radius removes the clip. */
    public void setRevealClip(View child, float centerX, float centerY, float radius) {
        target = radius < 0 ? null : child;
        clip.reset();
        if (target != null) clip.addCircle(centerX, centerY, radius, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != target) return super.drawChild(canvas, child, drawingTime);
        int save = canvas.save();
        canvas.translate(child.getLeft(), child.getTop());
        canvas.clipPath(clip);
        canvas.translate(-child.getLeft(), -child.getTop());
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return more;
    }
}
