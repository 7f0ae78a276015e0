/*
 * A RecyclerView decoration that reserves space around each item, given as four dp offsets
 * converted to pixels. It also fills each child's whole decorated area with one color.
 * `getItemOffsets` sets the space, and `onDraw` paints it beneath the children. The default color
 * is transparent.
 */
package com.belledor.pirimobile.commons.recyclerview.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int color;
    /**
     * Offsets are stored in dp and converted to pixels on every `getItemOffsets` call.
     */
    private final int leftOffset, topOffset;
    private final int rightOffset, bottomOffset;

    public ItemDecoration(@Dimension(unit = Dimension.DP) int leftOffset, @Dimension(unit = Dimension.DP) int topOffset,
                          @Dimension(unit = Dimension.DP) int rightOffset, @Dimension(unit = Dimension.DP) int bottomOffset) {
        this(leftOffset, topOffset, rightOffset, bottomOffset, Color.TRANSPARENT);
    }

    public ItemDecoration(@Dimension(unit = Dimension.DP) int leftOffset, @Dimension(unit = Dimension.DP) int topOffset,
                          @Dimension(unit = Dimension.DP) int rightOffset, @Dimension(unit = Dimension.DP) int bottomOffset,
                          @ColorInt int color) {
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
        this.color = color;
    }

    public int getDecorationColor() {
        return color;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Multiplies by screen density and truncates the result. For example, 8 dp at density 2.0
        // gives 16 px, and 3 dp at 1.5 gives 4.5, which becomes 4 px.
        outRect.set((int) (leftOffset * view.getContext().getResources().getDisplayMetrics().density),
                (int) (topOffset * view.getContext().getResources().getDisplayMetrics().density),
                (int) (rightOffset * view.getContext().getResources().getDisplayMetrics().density),
                (int) (bottomOffset * view.getContext().getResources().getDisplayMetrics().density));
    }

    private Paint getPaint() {
        // A new Paint is created on each call. `onDraw` calls this once per visible child.
        Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cellPaint.setColor(getDecorationColor());
        cellPaint.setStyle(Paint.Style.FILL);

        return cellPaint;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // `onDraw` runs before the children are drawn, so the item views cover this fill and only
        // the offset margins stay visible.
        super.onDraw(c, parent, state);

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);

            // Decorated bounds include the offsets from `getItemOffsets`, so the rectangle spans
            // the item plus its margins.
            int left = lm.getDecoratedLeft(child);
            int right = lm.getDecoratedRight(child);
            int top = lm.getDecoratedTop(child);
            int bottom = lm.getDecoratedBottom(child);
            c.drawRect(left, top, right, bottom, getPaint());
        }
    }
}
