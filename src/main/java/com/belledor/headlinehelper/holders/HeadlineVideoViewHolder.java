/*
 * Plays an item's video inline in a headline list row through the Toro ToroPlayer contract. bind
 * turns the item's video path into mediaUri. initialize then builds an ExoPlayerViewHelper for
 * that URI, attaches the listener and starts it muted. play, pause and release forward to that
 * helper, while the listener switches the spinner and the image overlay by player state. The two
 * shared fields set the call order: helper exists only from an initialize that sees a non-null
 * mediaUri until release. wantsToPlay and getPlayerOrder give the container visibility and
 * ordering for deciding which row plays.
 */
package com.belledor.headlinehelper.holders;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.belledor.headlinehelper.databinding.HeadlineItemBinding;
import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/**
 * Extends HeadlineViewHolder, so the same factory and bind call serve both row kinds;
 * getPlayerView exposes the binding's playerView to Toro.
 */
public class HeadlineVideoViewHolder extends HeadlineViewHolder implements ToroPlayer {

    /**
     * Written by bind and read by initialize and by the buffering branch of the listener; null
     * means the bound item has no video.
     */
    @Nullable private Uri mediaUri;
    /**
     * Built in initialize and cleared in release; each playback method checks it for null, so
     * calls before initialize or after release do nothing.
     */
    @Nullable private ExoPlayerViewHelper helper;
    Sprite drawable;

    /**
     * Added to the helper only when the helper is created and removed in release, so it is
     * registered once per helper.
     */
    private final Playable.EventListener listener = new Playable.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
            // Only when the player is ready and meant to play are the spinner and the image
            // overlay hidden and the video set to loop; a ready but paused player leaves the views
            // unchanged. While buffering, a plain path such as /videos/a.mp4 parses with no host,
            // so the spinner is hidden rather than shown.
            if (playbackState == Player.STATE_READY && playWhenReady) {
                ((HeadlineItemBinding) getBinding()).spinKit.setVisibility(View.INVISIBLE);
                ((HeadlineItemBinding) getBinding()).mansetAnamansetImageView.setVisibility(View.INVISIBLE);
                ((HeadlineItemBinding) getBinding()).playerView.getPlayer().setRepeatMode(Player.REPEAT_MODE_ONE);
            } else if (playbackState == Player.STATE_BUFFERING) {
                // Only show the loading indicator for remote media
                if (mediaUri.getHost() != null && !mediaUri.getHost().isEmpty()) {
                    ((HeadlineItemBinding) getBinding()).spinKit.setIndeterminate(true);
                    ((HeadlineItemBinding) getBinding()).spinKit.setVisibility(View.VISIBLE);
                } else {
                    ((HeadlineItemBinding) getBinding()).spinKit.setIndeterminate(false);
                    ((HeadlineItemBinding) getBinding()).spinKit.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // On a playback error the spinner stops animating and leaves the layout; the image
            // overlay keeps its current visibility.
            super.onPlayerError(error);

            ((HeadlineItemBinding) getBinding()).spinKit.setIndeterminate(false);
            ((HeadlineItemBinding) getBinding()).spinKit.setVisibility(View.GONE);
        }
    };

    /**
     * Shows the player surface and hides the spinner up front; the repeat toggle offers only
     * REPEAT_MODE_ONE, the same mode the listener sets once playback is ready.
     */
    public HeadlineVideoViewHolder(View view) {
        super(view);

        ((HeadlineItemBinding) getBinding()).playerView.setVisibility(View.VISIBLE);
        ((HeadlineItemBinding) getBinding()).spinKit.setVisibility(View.GONE);
        ((HeadlineItemBinding) getBinding()).playerView.setRepeatToggleModes(Player.REPEAT_MODE_ONE);
    }

    @Override public void setClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    @Override public void bind(final IMansetNewsItem item) {
        // Without a video path, any previous media is cleared, no drawable is assigned and the
        // spinner stays hidden.
        if (item.getVideoFilePath() == null || item.getVideoFilePath().isEmpty()) {
            // With the URI cleared, the next initialize logs a warning and creates no helper.
            this.mediaUri = null;
            ((HeadlineItemBinding) getBinding()).spinKit.setVisibility(View.GONE);
            return;
        }

        // The new URI is used only when initialize builds a helper; a helper that already exists
        // keeps its earlier URI until release sets it to null.
        this.mediaUri = Uri.parse(item.getVideoFilePath());

        // A fresh Wave sprite on each bind that has a video; it animates only once buffering makes
        // the spinner indeterminate.
        this.drawable = new Wave();
        ((HeadlineItemBinding) getBinding()).spinKit.setIndeterminateDrawable(drawable);
    }

    @NonNull @Override public View getPlayerView() {
        return ((HeadlineItemBinding) getBinding()).playerView;
    }

    @NonNull @Override public PlaybackInfo getCurrentPlaybackInfo() {
        // Returns a new default PlaybackInfo when there is no helper, so the result is never null
        // before initialize or after release.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        if (mediaUri == null) {
            Log.w("Headline", "VideoFilePath Null or Empty");
            return;
        }

        // Muting happens only when a helper is first built, and it changes the caller's
        // PlaybackInfo in place before helper.initialize reads it; later calls reuse the helper
        // and pass playbackInfo on as given.
        if (helper == null) {
            helper = new ExoPlayerViewHelper(this, mediaUri);
            helper.addEventListener(listener);
            playbackInfo.getVolumeInfo().setMute(true);
        }
        helper.initialize(container, playbackInfo);
    }

    @Override public void play() {
        if (helper != null) {
            helper.play();
        }
    }

    @Override public void pause() {
        if (helper != null) {
            // Shows the image over the paused frame again, undoing the hide done when playback
            // became ready.
            helper.pause();
            ((HeadlineItemBinding) getBinding()).mansetAnamansetImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override public void release() {
        // Detaches the listener, then releases and nulls helper, so the next initialize builds a
        // fresh, muted helper.
        if (helper != null) {
            helper.removeEventListener(listener);
            helper.release();
            helper = null;
        }
    }

    @Override public boolean wantsToPlay() {
        // True once ToroUtil.visibleAreaOffset reports 0.85 or more: a value of 0.9 passes and 0.8
        // does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override public int getPlayerOrder() {
        // Uses the adapter position as the order, so the order follows the row as items move;
        // RecyclerView reports NO_POSITION (-1) while a layout is pending.
        return getAdapterPosition();
    }
}
