// Stand-in for ExoPlayer 2.9's PlayerView: a FrameLayout holding the player; its controls are its own XML
// children, and any DefaultTimeBar among them follows the player's position.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Unlike ExoPlayer's PlayerView, this view creates no video surface or controller of its own, so
 * no video is drawn. Its time bars are polled once a second, and only while the player is playing
 * and ready.
 */
public class PlayerView extends FrameLayout {
    private Player player;
    private final Runnable tick = this::updateProgress;
    private final Player.EventListener listener = new Player.EventListener() {
        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateProgress();
        }

        @Override public void onSeekProcessed() {
            updateProgress();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) player.addListener(listener);
        updateProgress();
    }

    public Player getPlayer() {
        return player;
    }

    /** Sets the modes a repeat toggle button cycles through; the stand-in shows no such button. */
    public void setRepeatToggleModes(int repeatToggleModes) {
    }

    private void updateProgress() {
        removeCallbacks(tick);
        if (player == null) return;
        updateTimeBars(this);
        if (isAttachedToWindow() && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY)
            postDelayed(tick, 1000);
    }

    private void updateTimeBars(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DefaultTimeBar) {
                ((DefaultTimeBar) child).setDuration(player.getDuration());
                ((DefaultTimeBar) child).setPosition(player.getCurrentPosition());
            } else if (child instanceof ViewGroup) {
                updateTimeBars((ViewGroup) child);
            }
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateProgress();
    }

    @Override protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
