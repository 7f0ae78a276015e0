/*
 * A pinch-zoomable image view that scales itself, not its drawable, by setting the view's own
 * scale, pivot and translation. Pinch events go from the ScaleGestureDetector into zoomBy, which
 * clamps the zoom and reports each change to the optional listener. Every touch goes through
 * onTouchEvent, which feeds the detector first and then tracks one-finger drags and taps on the
 * raw screen coordinates it shares in lastX/lastY and downX/downY. Panning only happens above zoom
 * 1, and a click only fires at zoom 1 when the finger stayed within the touch slop and no second
 * finger came down.
 */
package com.belledor.jalmevex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch, between 1 and the maximum zoom, around the pinch's focus.
 * Dragging pans the image while it is zoomed in; a tap at zoom 1 is a click.
 */
public class TouchImageView extends AppCompatImageView {

    public interface OnScaleChangeListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    /**
     * Fed every touch event in onTouchEvent; its onScale callback is the only path from a pinch
     * into zoomBy.
     */
    private final ScaleGestureDetector scaleDetector;
    /**
     * The current zoom, kept between 1 and maxZoom by zoomBy; panning and tapping both branch on
     * it.
     */
    private float scale = 1f;
    private float maxZoom = 3f;
    /**
     * Raw screen coordinates of the last drag event, used for per-move deltas; lastX becomes NaN
     * after a finger lifts, meaning there is no valid previous point.
     */
    private float lastX, lastY;
    /**
     * Raw position of the first finger at ACTION_DOWN, the origin for the tap-slop distance.
     */
    private float downX, downY;
    /**
     * True from ACTION_DOWN until the finger moves beyond touchSlop or a second finger lands; read
     * at ACTION_UP to decide on a click.
     */
    private boolean tap;
    private final int touchSlop;
    private OnScaleChangeListener onScaleChangeListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * The value is not checked; it only takes effect at the next zoomBy, which clamps against it.
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        onScaleChangeListener = listener;
    }

    public float getCurrentZoom() {
        return scale;
    }

    /** Zooms by factor around (focusX, focusY); the result stays between 1 and the maximum zoom. */
    public void zoomBy(float factor, float focusX, float focusY) {
        // The clamp is applied to the product, so at 2x with factor 2 and maxZoom 3 the zoom
        // becomes 3, and at 1.2x with factor 0.5 the result 0.6 is raised to 1.
        scale = Math.max(1f, Math.min(maxZoom, scale * factor));
        // The pivot moves to each new focus, so the zoom centres on wherever the fingers currently
        // are.
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
        // Back at zoom 1 any pan offset is dropped, so the unzoomed image always sits in its
        // laid-out place.
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
        // Called on every zoomBy, even when the clamp left the scale unchanged.
        if (onScaleChangeListener != null) {
            onScaleChangeListener.onScaleChange(scale, focusX, focusY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must see every event, including DOWN and UP, to track a pinch, so it gets
        // them before any other branch.
        scaleDetector.onTouchEvent(event);
        // Checked before the action branches, so a move past the slop clears the tap even when the
        // move is also used for panning.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
            tap = false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
            downX = lastX;
            downY = lastY;
            tap = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            tap = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // After one finger of a pinch lifts, the remaining finger's raw position differs from
            // the stored one, so the next move only re-baselines instead of jumping the image.
            lastX = Float.NaN;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
            // A NaN lastX marks a stale reference point, so this move only records its position.
            if (!Float.isNaN(lastX)) {
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
            }
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && scale == 1f && tap) {
            performClick();
        }
        // Returning true consumes every event, so the view keeps getting the rest of each gesture,
        // including the ACTION_UP used for the click.
        return true;
    }
}
