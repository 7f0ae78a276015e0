/*
 * An ExoPlayer DefaultTimeBar that reports each position passed to setPosition to one optional
 * listener, after the base bar has updated itself.
 */
package com.belledor.photogallery;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PiriTimeBar extends DefaultTimeBar {

    public interface onProgressChangeListener{
        void progressChanged(long time);
    }

    public onProgressChangeListener progressChangeListener;

    public PiriTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPosition(long position) {
        // super runs first, so the listener sees the bar already moved. With no listener set, only
        // the base behaviour runs.
        super.setPosition(position);
        if (progressChangeListener != null) {
            progressChangeListener.progressChanged(position);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnProgresChangeListener(onProgressChangeListener progressChangeListener){
        this.progressChangeListener = progressChangeListener;
    }
}
