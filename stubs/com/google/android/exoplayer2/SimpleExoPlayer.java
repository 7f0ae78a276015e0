// Stand-in for ExoPlayer 2.9's SimpleExoPlayer: keeps the player state and reports it to listeners; decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = this::reachEnd;
    private MediaSource source;
    private int state = STATE_IDLE, repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    // position at the last change; since = uptime the clock started, -1 while it stands
    private long position, since = -1, duration = C.TIME_UNSET;
    private float volume = 1f;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        Uri uri = mediaSource.getUri();
        // Unlike ExoPlayer, which reports load errors later, a source without a URI fails here at
        // once and the player stays idle.
        if (uri == null) {
            setState(STATE_IDLE);
            ExoPlaybackException error = new ExoPlaybackException("Source has no media");
            for (EventListener l : listeners) l.onPlayerError(error);
            return;
        }
        setState(STATE_BUFFERING);
        // READY follows on the next main-looper turn with nothing buffered, whereas ExoPlayer
        // waits for loaded media.
        handler.post(() -> {
            if (source != mediaSource) return;
            duration = durationOf(uri);
            setState(STATE_READY);
        });
    }

    /** Length of a local media file from its header; unknown for network media. */
    private long durationOf(Uri uri) {
        // Network media keep an unknown duration here, where ExoPlayer would read it from the
        // stream.
        if (uri.getScheme() == null || uri.getScheme().startsWith("http")) return C.TIME_UNSET;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? C.TIME_UNSET : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }

    private void stopClock() {
        position = getCurrentPosition();
        since = -1;
        handler.removeCallbacks(end);
    }

    private void startClock() {
        if (!playWhenReady || state != STATE_READY) return;
        since = SystemClock.uptimeMillis();
        if (duration != C.TIME_UNSET) handler.postDelayed(end, Math.max(0, duration - position));
    }

    private void setState(int newState) {
        stopClock();
        state = newState;
        startClock();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    private void reachEnd() {
        stopClock();
        if (repeatMode == REPEAT_MODE_OFF) {
            setState(STATE_ENDED);
        } else {
            position = 0;
            startClock();
            for (EventListener l : listeners) l.onPositionDiscontinuity(0);
        }
    }

    @Override public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        setState(state);
    }

    @Override public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override public int getPlaybackState() {
        return state;
    }

    @Override public void seekTo(long positionMs) {
        stopClock();
        position = Math.max(0, duration == C.TIME_UNSET ? positionMs : Math.min(positionMs, duration));
        if (state == STATE_ENDED && position < duration) setState(STATE_READY);
        else startClock();
        for (EventListener l : listeners) l.onSeekProcessed();
    }

    @Override public long getCurrentPosition() {
        // Position is the uptime elapsed since the clock started, not decoded media time as in
        // ExoPlayer.
        long now = since < 0 ? position : position + SystemClock.uptimeMillis() - since;
        return duration == C.TIME_UNSET ? now : Math.min(now, duration);
    }

    @Override public long getDuration() {
        return duration;
    }

    @Override public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (EventListener l : listeners) l.onRepeatModeChanged(repeatMode);
    }

    @Override public int getRepeatMode() {
        return repeatMode;
    }

    public void setVolume(float volume) {
        // Only stored, whereas ExoPlayer applies the volume to audio output.
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    @Override public void release() {
        stopClock();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        source = null;
        state = STATE_IDLE;
    }
}
