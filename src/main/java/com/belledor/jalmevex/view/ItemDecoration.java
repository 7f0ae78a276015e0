/*
 * Gives every RecyclerView item fixed margins, set in dp, and fills each item's area including
 * those margins with one colour. getItemOffsets turns the four dp values into pixels using the
 * screen density. onDraw then fills each child's decorated bounds, which include those margins,
 * before the items themselves are drawn.
 */
package com.belledor.jalmevex.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final
    @Dimension(unit = Dimension.DP)
    int leftOffset;

    private final
    @Dimension(unit = Dimension.DP)
    int topOffset;

    private final
    @Dimension(unit = Dimension.DP)
    int rightOffset;

    private final
    @Dimension(unit = Dimension.DP)
    int bottomOffset;

    /**
     * ARGB colour used to fill the decorated area; the four-argument constructor passes 0.
     */
    private final int color;

    private boolean isFullScreen = false;

    public ItemDecoration( @Dimension(unit = Dimension.DP) int leftOffset,  @Dimension(unit = Dimension.DP) int topOffset,  @Dimension(unit = Dimension.DP) int rightOffset,  @Dimension(unit = Dimension.DP) int bottomOffset,  @ColorInt int color) {
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
        this.color = color;
    }

    public ItemDecoration( @Dimension(unit = Dimension.DP) int leftOffset,  @Dimension(unit = Dimension.DP) int topOffset,  @Dimension(unit = Dimension.DP) int rightOffset,  @Dimension(unit = Dimension.DP) int bottomOffset) {
        // Colour 0 is fully transparent, so this form adds spacing but paints nothing visible.
        this(leftOffset, topOffset, rightOffset, bottomOffset, 0);
    }

    /**
     * Ignores itemView and returns the fixed colour; it is public and not final, so a subclass can
     * vary the colour per item, and getPaint picks that up.
     */
    public int getDecorationColor(View itemView) {
        return color;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each dp value is multiplied by the density and truncated toward zero, e.g. 5 dp at
        // density 1.5 gives 7.5, which becomes 7 px.
        outRect.set(
                (int) (leftOffset * view.getContext().getResources().getDisplayMetrics().density),
                (int) (topOffset * view.getContext().getResources().getDisplayMetrics().density),
                (int) (rightOffset * view.getContext().getResources().getDisplayMetrics().density),
                (int) (bottomOffset * view.getContext().getResources().getDisplayMetrics().density)
        );
    }

    private Paint getPaint(View itemView) {
        // A new anti-aliased fill Paint is built for every child on every draw.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(getDecorationColor(itemView));
        paint.setStyle(Paint.Style.FILL);

        return paint;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView calls onDraw before drawing its children, so the rectangle lies under each
        // item and shows only in the offsets or through see-through parts of the item.
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // The decorated bounds are the child's bounds widened by the offsets from
            // getItemOffsets.
            c.drawRect(
                    layoutManager.getDecoratedLeft(child),
                    layoutManager.getDecoratedTop(child),
                    layoutManager.getDecoratedRight(child),
                    layoutManager.getDecoratedBottom(child),
                    getPaint(child)
            );
        }
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

}
