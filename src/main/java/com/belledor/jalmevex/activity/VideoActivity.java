/*
 * Plays a video full-screen and can show ads through VideoPlayerController. The intent supplies
 * the URL, id, share link and title. A URL containing the tvnet_url resource is treated as live
 * TV: it gets no ad request when prepared, no share button, and is tracked as a live view instead
 * of by videoId. Otherwise, once the VideoView is prepared, playback starts, ads are requested and
 * the share button appears. The ad manager callbacks hide the share button while an ad manager is
 * loaded and show it again when that manager is destroyed.
 */
package com.belledor.jalmevex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.player.VideoPlayerController;
import com.belledor.jalmevex.player.VideoPlayerWithAdPlayback;

public class VideoActivity extends BaseActivity {

    private VideoView videoView = null;
    private ProgressBar prog = null;
    String videoUrl;
    String shareUrl;
    String title;
    String isNotificationActivity;

    /**
     * Set only in onCreate; it decides the prepare behaviour and which tracking call is made.
     */
    boolean isTvNet;

    Button shareButton;

    /**
     * Gates the creation of the ad view and controller in initVideo.
     */
    private static final boolean ENABLE_VIDEO_AD = true;

    VideoPlayerWithAdPlayback mVideoPlayerWithAdPlayback;
    private VideoPlayerController mVideoPlayerController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removes the title bar and makes the window full-screen before setContentView, because
        // Android only accepts window feature requests before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.player_activity_video);

        Intent intent = getIntent();
        this.videoUrl = intent.getStringExtra("videoUrl");
        String videoId = intent.getStringExtra("videoId");
        this.shareUrl = intent.getStringExtra("shareUrl");
        this.title = intent.getStringExtra("title");
        this.isNotificationActivity = intent.getStringExtra("isNotificationActivity");
        this.prog = (ProgressBar) findViewById(R.id.prog);

        this.videoView = (VideoView) findViewById(R.id.videoPlayer);
        shareButton = (Button) findViewById(R.id.share_button);

        // A null URL skips the check, so isTvNet stays false.
        if (videoUrl != null && videoUrl.contains(getString(R.string.tvnet_url))) {
            this.isTvNet = true;
        }

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareUrl();
            }
        });


        Uri video = Uri.parse(this.videoUrl);
        // initVideo must run before requestAds, because that is where mVideoPlayerController is
        // created.
        initVideo(videoUrl);
        videoView.setVideoURI(video);

        // play the video
        mVideoPlayerController.requestAds();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer arg0) {

                // The progress bar turns GONE on the first prepare, so this body runs only once
                // even if the player is prepared again later.
                if (prog.getVisibility() != View.GONE) {
                    //video hazır
                    prog.setVisibility(View.GONE);
                    // On-demand videos start, request ads again and reveal the share button; live
                    // streams only start playing.
                    if (!isTvNet) {
                        videoView.start();
                        mVideoPlayerController.requestAds();

                        shareButton.setVisibility(View.VISIBLE);
                    } else {
                        videoView.start();
                    }

                }
            }
        });
        // Exactly one tracking call is made per onCreate: a live view for TV-net URLs, otherwise a
        // view of this videoId.
        if (isTvNet) {
            aController.getPhoTracker().trackLiveVideo();
        } else {
            aController.getPhoTracker().trackVideo(videoId);
        }

    }

    /**
     * Locks the screen to landscape. From API 18 (JELLY_BEAN_MR2) USER_LANDSCAPE is used, which
     * lets the user turn between the two landscape directions. Older versions get fixed LANDSCAPE.
     */
    @Override
    protected void fixOrientation() {
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    protected void initVideo(String contentUrl) {
        if (ENABLE_VIDEO_AD) {
            mVideoPlayerWithAdPlayback = (VideoPlayerWithAdPlayback) findViewById(R.id.videoPlayerWithAdPlayback);
            mVideoPlayerController = new VideoPlayerController(this, mVideoPlayerWithAdPlayback);
            mVideoPlayerController.setContentVideo(contentUrl);
        }
    }


    /**
     * Opens a share chooser with a plain-text ACTION_SEND whose subject is the title and whose
     * text is the share URL.
     */
    private void shareUrl() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(intent, getString(R.string.share_news)));
    }


    @Override
    protected void onDestroy() {
        // Errors from stopPlayback are printed and ignored, so super.onDestroy always runs.
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void goBack() {
        finish();
    }


    /**
     * The share button stays hidden while an ad manager is active.
     */
    public void adsManagerLoaded() {
        shareButton.setVisibility(View.GONE);
    }

    public void adsManagerDestroyed() {
        shareButton.setVisibility(View.VISIBLE);
    }
}
