/*
 * Tracks a PlaybackState so that start can tell a first start from a resume. From STOPPED it fires
 * onPlay, from PAUSED onResume, and from PLAYING nothing. The completion and error listeners,
 * installed by init from every constructor, reset the state to STOPPED so the next start counts as
 * onPlay again. stopPlayback also resets the state but notifies no callback.
 */
package com.belledor.jalmevex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The VideoPlayer of player_activity_video, for content and ads alike: a VideoView that tells its
 * callbacks when playback starts, pauses, resumes, completes or fails, and shows a MediaController
 * while its playback controls are enabled.
 */
public class VideoViewPlayer extends VideoView implements VideoPlayer {

    private enum PlaybackState { STOPPED, PAUSED, PLAYING }

    /**
     * Callbacks are kept in the order added; one added twice is notified twice, and remove drops
     * only one occurrence.
     */
    private final List<PlayerCallback> videoPlayerCallbacks = new ArrayList<>(1);
    private PlaybackState playbackState = PlaybackState.STOPPED;
    private MediaController mediaController;

    public VideoViewPlayer(Context context) {
        super(context);
        init();
    }

    public VideoViewPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoViewPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnCompletionListener(mediaPlayer -> {
            playbackState = PlaybackState.STOPPED;
            for (PlayerCallback callback : videoPlayerCallbacks) callback.onCompleted();
        });
        setOnErrorListener((mediaPlayer, what, extra) -> {
            playbackState = PlaybackState.STOPPED;
            for (PlayerCallback callback : videoPlayerCallbacks) callback.onError();
            // Handled here, so the VideoView shows no dialog of its own.
            return true;
        });
    }

    @Override
    public void start() {
        super.start();
        // The old state is read before it is overwritten; a second start while already PLAYING
        // notifies nobody.
        PlaybackState before = playbackState;
        playbackState = PlaybackState.PLAYING;
        for (PlayerCallback callback : videoPlayerCallbacks) {
            if (before == PlaybackState.STOPPED) callback.onPlay();
            else if (before == PlaybackState.PAUSED) callback.onResume();
        }
    }

    @Override
    public void pause() {
        super.pause();
        // onPause fires even when playback was already paused or stopped.
        playbackState = PlaybackState.PAUSED;
        for (PlayerCallback callback : videoPlayerCallbacks) callback.onPause();
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        playbackState = PlaybackState.STOPPED;
    }

    @Override
    public void play() {
        // Goes through start, so play fires the same callbacks.
        start();
    }

    @Override
    public void enablePlaybackControls() {
        // The controller is created once and reused across enable and disable calls.
        if (mediaController == null) mediaController = new MediaController(getContext());
        setMediaController(mediaController);
    }

    @Override
    public void disablePlaybackControls() {
        setMediaController(null);
    }

    @Override
    public void addPlayerCallback(PlayerCallback callback) {
        videoPlayerCallbacks.add(callback);
    }

    @Override
    public void removePlayerCallback(PlayerCallback callback) {
        videoPlayerCallbacks.remove(callback);
    }
}
