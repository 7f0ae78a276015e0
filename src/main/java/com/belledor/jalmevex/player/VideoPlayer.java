package com.belledor.jalmevex.player;

/**
 * Interface for a video player used for content and ad playback.
 */
public interface VideoPlayer {

    /**
     * Callback interface to receive events about video playback.
     */
    public interface PlayerCallback {

        /**
         * Called when the video starts playing.
         */
        public void onPlay();

        /**
         * Called when the video is paused.
         */
        public void onPause();

        /**
         * Called when the video is resumed.
         */
        public void onResume();

        /**
         * Called when the video finishes playing.
         */
        public void onCompleted();

        /**
         * Called when the video cannot be played due to a playback error.
         */
        public void onError();
    }

    /**
     * Enables native video playback controls.
     */
    public void enablePlaybackControls();

    /**
     * Disables native video playback controls.
     */
    public void disablePlaybackControls();

    /**
     * Sets the video to play.
     *
     * @param videoUrl String URL for the video you want to play.
     */
    public void setVideoPath(String videoUrl);

    /**
     * Plays the attached video.
     */
    public void play();

    /**
     * Pauses the attached video.
     */
    public void pause();

    /**
     * Stops playback of the attached video.
     */
    public void stopPlayback();

    /**
     * Position: current playback position in milliseconds
     */
    public int getCurrentPosition();

    /**
     * Duration: duration of the attached video in milliseconds.
     */
    public int getDuration();

    /**
     * Seeks to a new position in the video.
     *
     * @param position Absolute position within the video in millisecond units.
     */
    public void seekTo(int position);

    /**
     * Adds a callback to receive events from playback.
     */
    public void addPlayerCallback(PlayerCallback callback);

    /**
     * Removes a callback from the list of objects to receive playback events.
     */
    public void removePlayerCallback(PlayerCallback callback);

}
