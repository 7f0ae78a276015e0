package com.belledor.jalmevex.player;

import android.content.Context;

/**
 * Drives a VideoPlayerWithAdPlayback: holds the content URL and runs the ad request before the
 * content. No ad SDK is in this build, so a request ends at once with no ad and the content plays
 * from the saved position.
 */
public class VideoPlayerController {
    private final VideoPlayerWithAdPlayback mVideoPlayerWithAdPlayback;

    public VideoPlayerController(Context context, VideoPlayerWithAdPlayback videoPlayerWithAdPlayback) {
        mVideoPlayerWithAdPlayback = videoPlayerWithAdPlayback;
    }

    public void setContentVideo(String videoPath) {
        mVideoPlayerWithAdPlayback.setContentVideoPath(videoPath);
    }

    public void requestAds() {
        mVideoPlayerWithAdPlayback.resumeContentAfterAdPlayback();
    }
}
