/*
 * A pull-to-refresh header for SmoothRefreshLayout that draws a RefreshDrawable spinner below its
 * own bounds and shows a last-updated time and date in a bottom-centred TextView. The layout
 * drives it through the IRefreshView callbacks. Position changes set the drawable's trim, arrow
 * scale, rotation and the view's visibility while pulling. onRefreshBegin starts the animation,
 * and onReset or onRefreshComplete stop it. The drawable and TextView exist only outside edit
 * mode, so the two colour setters null-check them while the refresh callbacks use them directly.
 */
package com.belledor.jalmevex.ui.view.refresheader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.ui.span.LetterSpacingSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class RefreshHeaderView extends FrameLayout implements IRefreshView {

    /**
     * Multiplier on the arrow scale; at 1.0 the scale passes through unchanged.
     */
    private final float mScale = 1.0f;
    private RefreshDrawable mDrawable;
    private TextView textView;
    /**
     * Loaded in the constructor even in edit mode, then attached over the time and date ranges in
     * setLastUpdated.
     */
    private Typeface hourSpan;
    private Typeface dateSpan;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
            // FrameLayout skips onDraw by default; without this the drawable would never be
            // painted.
            setWillNotDraw(false);
        } else {
            setWillNotDraw(true);
        }
        hourSpan = ResourcesCompat.getFont(getContext(), R.font.rubik);
        dateSpan = ResourcesCompat.getFont(getContext(), R.font.rubik);
    }

    private void initView() {
        setClipToPadding(false);
        setClipChildren(false);

        mDrawable = new RefreshDrawable(getContext(), this);
        mDrawable.setBackgroundColor(Color.TRANSPARENT);
        // Routes the drawable's invalidateSelf calls to invalidateDrawable below, which redraws
        // this view.
        mDrawable.setCallback(this);
        mDrawable.updateSizes(0);

        textView = new TextView(getContext());
        textView.setTextSize(18);
        textView.setAlpha(.5f);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.acuminpro_bold));
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        addView(textView);
    }

    public void setDateTextColor(String colorString) {
        if (textView != null)
            textView.setTextColor(Color.parseColor(colorString));
    }

    public void setOvalDrawableColor(String colorString) {
        if (mDrawable != null)
            mDrawable.setOvalColor(Color.parseColor(colorString));
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable dr) {
        // The drawable is neither background nor foreground, so the superclass would not recognise
        // it; matching it here is what makes its animation frames show.
        if (dr == mDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    public void setColorSchemeColors(int[] colors) {
        mDrawable.setColorSchemeColors(colors);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!isInEditMode()) {
            super.onLayout(changed, left, top, right, bottom);
            final int height = getHeight();
            // Bounds are shifted down by the view's own height, so a header at top 0 and bottom
            // 100 gets drawable bounds from 100 to 200, just below the header.
            mDrawable.setBounds(left, top + height, right, bottom + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int saveCount = canvas.save();
        mDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public void setLastUpdated(Long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        // The pattern yields the time, a blank line, then the date, so the first newline marks the
        // end of the time; for "09:30" enterIndex is 5.
        String dateTime = new SimpleDateFormat("HH:mm\n\ndd MMMM yyyy, EEEE").format(calendar.getTime());

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dateTime.toUpperCase());
        int enterIndex = dateTime.indexOf("\n");

        spannableStringBuilder.setSpan(hourSpan, 0, enterIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Letter spacing is applied over the whole text, but only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            spannableStringBuilder.setSpan(new LetterSpacingSpan(.1f), 0, dateTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The time gets 16dp text, while the rest, including the newlines, gets 12dp below.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ScreenMeasure.dpToPx(16)), 0, enterIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(dateSpan, enterIndex, dateTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ScreenMeasure.dpToPx(12)), enterIndex, dateTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableStringBuilder);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {
    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {
        // The animation is stopped on reset as well as on completion, so either path leaves it
        // idle.
        mDrawable.stop();
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator) {
        mDrawable.start();
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {
        mDrawable.stop();
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status,
                                         IIndicator indicator) {
        // status 2: refresh is being prepared
        if (status == 2) {
            mDrawable.setContainerWidth(getWidth());
            mDrawable.setContainerHeight(getHeight());
        }

        float percent = indicator.getCurrentPercentOfHeader();
        // Clamped so that pulling past the header height does not grow the trim, arrow or rotation
        // further.
        if (percent > 1) percent = 1f;
        final float originDragPercent = percent;
        float dragPercent = originDragPercent;
        // status 5: refreshing
        if (status != 5) {
            mDrawable.setAlpha(255);
            mDrawable.showArrow(true);
            // The trim end grows with the pull and caps at 0.8; a half pull of 0.5 gives 0.4.
            float strokeStart = dragPercent * .8f;
            mDrawable.setStartEndTrim(0f, Math.min(.8f, strokeStart));
            final float arrowScale = Math.min(1f, dragPercent);
            mDrawable.setArrowScale(arrowScale * mScale);
            // The rotation runs from 0.375 at no pull to 1.575 at a full pull, since (-0.25 + 0.4
            // + 2) * 0.5 + 0.5 = 1.575.
            float rotation = (-0.25f + .4f * dragPercent + dragPercent * 2) * .5f + .5f;
            mDrawable.setProgressRotation(rotation);
            mDrawable.setContainerHeight(getHeight());
            mDrawable.setPercent(originDragPercent);

            invalidate();
        } else {
            // While refreshing, only the percent is pinned to full, and the arrow and trim keep
            // their last values.
            mDrawable.setPercent(1f);
        }

        // The header is hidden only when fully retracted, so a partly closed header stays visible.
        if (dragPercent == 0) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator) {
    }
}
