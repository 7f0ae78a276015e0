/*
 * Turns touches on a RecyclerView into row callbacks through a GestureDetector. Each intercepted
 * event first goes raw to the listener's onTouchEvent; then the row under the finger is found, and
 * a completed single tap on a row becomes onItemClick and is intercepted. Long presses reach
 * onLongItemClick from the detector's callback. No listener means the RecyclerView behaves as if
 * this were not attached.
 */
package com.belledor.jalmevex.ui.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into item clicks, and passes every touch
 * event to the listener.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);

        void onTouchEvent(MotionEvent event);
    }

    private final OnItemClickListener listener;
    /**
     * Its callbacks decide what counts as a click; built once in the constructor, it holds the
     * RecyclerView given there for long-press hit tests.
     */
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true on the
                // lifting event of a tap, which is what onInterceptTouchEvent treats as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is looked up at the press point; a long press on the gaps between rows
                // is ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    // getChildAdapterPosition can be RecyclerView.NO_POSITION for a row that is
                    // being removed, so callers may get -1.
                    listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        if (listener == null) return false;
        // Every event is passed on, whether or not it lands on a row or ends as a click.
        listener.onTouchEvent(e);
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events that land on a row, and when the hit test finds no row,
        // the click check is skipped.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            // Intercepting the tap-up keeps the RecyclerView and the row from handling it as well.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
