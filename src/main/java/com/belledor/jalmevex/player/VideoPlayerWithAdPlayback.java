/*
 * Routes both content and ad video through one VideoPlayer found in the view tree, and exposes IMA
 * SDK adapters over it: a VideoAdPlayer and a ContentProgressProvider. The flag mIsAdDisplayed
 * decides which side sees progress and player events; loadAd and playAd set it, and only
 * resumeContentAfterAdPlayback clears it. Expected order: pauseContentForAdPlayback saves the
 * position and stops, the ad loads and plays, then resumeContentAfterAdPlayback reloads the
 * content URL, seeks and plays. Everything is built in init after inflation, so the getters return
 * null before then.
 */
package com.belledor.jalmevex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.belledor.jalmevex.R;

import java.util.ArrayList;
import java.util.List;

/** Plays content video and ad video through a shared video player. */
public class VideoPlayerWithAdPlayback extends RelativeLayout {

    /**
     * Notified only when the player completes while no ad is displayed.
     */
    interface OnContentCompleteListener { void onContentComplete(); }

    private String mContentVideoUrl;
    /**
     * Content position in milliseconds, captured before an ad and sought to afterwards; 0 until
     * first saved.
     */
    private int mSavedContentVideoPosition;
    private VideoPlayer mVideoPlayer;
    private ViewGroup mAdUiContainer;
    private ContentProgressProvider mContentProgressProvider;
    private VideoAdPlayer mVideoAdPlayer;
    private OnContentCompleteListener mOnContentCompleteListener;
    /**
     * Holds the callbacks the ad SDK registers; player events are forwarded to each of them only
     * while an ad is displayed.
     */
    private final List<VideoAdPlayer.VideoAdPlayerCallback> mAdCallbacks =
            new ArrayList<VideoAdPlayer.VideoAdPlayerCallback>(1);
    private boolean mIsAdDisplayed;

    public VideoPlayerWithAdPlayback(Context context) {
        super(context);
    }

    public VideoPlayerWithAdPlayback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerWithAdPlayback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // init looks up views by id, so it must wait until inflation has finished; the
        // constructors alone leave every field null.
        init();
    }

    private void init() {
        mIsAdDisplayed = false;
        mSavedContentVideoPosition = 0;

        // Get a handle to the player view and the ad UI container.
        mVideoPlayer = (VideoPlayer) getRootView().findViewById(R.id.videoPlayer);
        // Both lookups search from the root view, not only this layout. If no view has the player
        // id, mVideoPlayer is null and the addPlayerCallback call below throws
        // NullPointerException.
        mAdUiContainer = (ViewGroup) getRootView().findViewById(R.id.adUiContainer);

        // Define VideoAdPlayer connector.
        mVideoAdPlayer = new VideoAdPlayer() {
            @Override
            public void playAd() {
                // The flag is set before play, so the player's onPlay event is forwarded to the ad
                // callbacks.
                mIsAdDisplayed = true;
                // Native controls stay off for the whole ad until resumeContentAfterAdPlayback
                // enables them again.
                mVideoPlayer.disablePlaybackControls();
                mVideoPlayer.play();
            }

            @Override
            public void loadAd(String adUrl) {
                // Replaces the player's source with the ad URL, so the content must already be
                // stopped and its position saved by pauseContentForAdPlayback.
                mIsAdDisplayed = true;
                mVideoPlayer.setVideoPath(adUrl);
            }

            @Override
            public void stopAd() { mVideoPlayer.stopPlayback(); }

            @Override
            public void pauseAd() {
                mVideoPlayer.pause();
            }

            @Override
            public void resumeAd() { playAd(); }

            @Override
            public void addCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
                mAdCallbacks.add(callback);
            }

            @Override
            public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
                mAdCallbacks.remove(callback);
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                // Reports not ready while content is showing or the duration is 0 or less. For
                // example, at 5000 ms into a 30000 ms ad it returns (5000, 30000).
                if (!mIsAdDisplayed || mVideoPlayer.getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(mVideoPlayer.getCurrentPosition(),
                        mVideoPlayer.getDuration());
            }
        };

        mContentProgressProvider =
                new ContentProgressProvider() {
                    @Override
                    public VideoProgressUpdate getContentProgress() {
                        // This mirrors the ad check, so content progress is hidden while an ad
                        // uses the same player.
                        if (mIsAdDisplayed || mVideoPlayer.getDuration() <= 0) {
                            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                        }
                        return new VideoProgressUpdate(mVideoPlayer.getCurrentPosition(),
                                mVideoPlayer.getDuration());
                    }
                };

        // Forward player events to the ad callbacks while an ad is displayed.
        mVideoPlayer.addPlayerCallback(new VideoPlayer.PlayerCallback() {
            @Override
            public void onPlay() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onPlay();
                    }
                }
            }

            @Override
            public void onPause() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onPause();
                    }
                }
            }

            @Override
            public void onResume() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onResume();
                    }
                }
            }

            @Override
            public void onError() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Completion becomes onEnded for ad callbacks. The content listener is told only
                // when no ad is displayed, and only if one was set.
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onEnded();
                    }
                } else if (mOnContentCompleteListener != null) {
                    // Content finished playing; notify the listener.
                    mOnContentCompleteListener.onContentComplete();
                }
            }
        });
    }

    public void setOnContentCompleteListener(OnContentCompleteListener listener) {
        mOnContentCompleteListener = listener;
    }

    public void setContentVideoPath(String contentVideoUrl) {
        mContentVideoUrl = contentVideoUrl;
    }

    public void savePosition() {
        // Read before stopPlayback in pauseContentForAdPlayback, while the content is still the
        // loaded source.
        mSavedContentVideoPosition = mVideoPlayer.getCurrentPosition();
    }

    public void restorePosition() {
        // Seeks to the saved milliseconds, which is 0 if savePosition never ran.
        mVideoPlayer.seekTo(mSavedContentVideoPosition);
    }

    public void pauseContentForAdPlayback() {
        savePosition();
        mVideoPlayer.stopPlayback();
    }

    public void resumeContentAfterAdPlayback() {
        // With a null or empty URL nothing changes and the ad flag stays true; only a warning is
        // logged.
        if (mContentVideoUrl != null && !mContentVideoUrl.isEmpty()) {
            mIsAdDisplayed = false;
            // The source is reloaded before seeking, so the seek applies to the content and not to
            // the finished ad, and play comes last.
            mVideoPlayer.setVideoPath(mContentVideoUrl);
            mVideoPlayer.enablePlaybackControls();
            restorePosition();
            mVideoPlayer.play();
        } else {
            Log.w("ImaExample", "No content URL specified.");
        }
    }

    public ViewGroup getAdUiContainer() {
        return mAdUiContainer;
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return mVideoAdPlayer;
    }

    public ContentProgressProvider getContentProgressProvider() {
        return mContentProgressProvider;
    }
}
