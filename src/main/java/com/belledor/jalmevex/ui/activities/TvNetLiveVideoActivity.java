/*
 * Plays a live video either in an embedded YouTube player or as an HLS stream through ExoPlayer,
 * in one screen. If the intent carries a non-empty id flagged as YouTube, it is played at once;
 * otherwise a TvnetVideoModel is fetched through TvnetViewModel, and setVideo picks the player
 * from the model's isYoutube flag and shows only the matching view. The isYouTube and
 * isOncreateCall fields then steer the lifecycle methods: the YouTube player is paused, played or
 * released, while ExoPlayer is released on pause and stop and rebuilt on resume from the stored
 * streamUri.
 */
package com.belledor.jalmevex.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.TvnetVideoModel;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.TvnetLiveVideoActivityBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.viewmodel.TvnetViewModel;

import org.jetbrains.annotations.NotNull;

public class TvNetLiveVideoActivity extends AppCompatActivity {


    public static String YOUTUBE_VIDEO_ID = "videoId";
    public static String IS_VIDEO_YOUTUBE = "isYoutube";
    TvnetLiveVideoActivityBinding binding;
    private SimpleExoPlayer player;
    private YouTubePlayer initializedYouTubePlayer = null;
    String videoId = null;
    Uri streamUri = null;
    Boolean isYouTube = false;
    /**
     * Stays true until a stream model arrives, so onResume does not build ExoPlayer while
     * streamUri is still null during the fetch.
     */
    private Boolean isOncreateCall = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tvnet_live_video_activity);
        if (getIntent().getExtras() != null) {
            // Without extras, videoId stays null and isYouTube false, which routes to the fetch
            // path.
            videoId = getIntent().getExtras().getString(YOUTUBE_VIDEO_ID, null);
            isYouTube = getIntent().getExtras().getBoolean(IS_VIDEO_YOUTUBE, false);
        }

        // Example: start(ctx, null, true) stores "" and start(ctx, "abc", false) is not flagged as
        // YouTube, so both go to requestVideoId.
        if (videoId != null && !videoId.isEmpty() && isYouTube) {
            setVideo(Resource.success(new TvnetVideoModel(videoId, true)));
        } else {
            requestVideoId();
        }
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, this.getClass(), null, null);
    }

    private void requestVideoId() {

        // AndroidViewModelFactory.create constructs a new instance directly instead of going
        // through a ViewModelProvider store, so it is not retained across configuration changes.
        TvnetViewModel tvnetViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()).create(TvnetViewModel.class);
        LiveData<Resource<TvnetVideoModel>> videoId = tvnetViewModel.getBroadCastId();
        // An observer is attached only when the LiveData has none, so an already observed LiveData
        // does not get a second one.
        if (!videoId.hasObservers())
            videoId.observe(this, videoIdResource -> {
                setVideo(videoIdResource);
            });
    }

    public void setVideo(Resource<TvnetVideoModel> videoIdResource) {

        // A resource without data is not played; an ERROR triggers a fresh request each time,
        // while other statuses wait for the next emission.
        if (videoIdResource == null || videoIdResource.data == null) {
            if (videoIdResource != null && videoIdResource.status == Status.ERROR)
                requestVideoId();
            return;
        }
        // Views are switched before isYouTube is updated, and the lifecycle methods read that flag
        // from then on.
        prepareViews(videoIdResource.data.isYoutube());
        isYouTube = videoIdResource.data.isYoutube();
        if (videoIdResource.data.isYoutube()) {
            String videoId = videoIdResource.data.getVideoId();
            playVideo(videoId);
        } else {
            // From now on onResume rebuilds the stream player. That check uses the isYouTube
            // flag, updated from the fetched model.
            isOncreateCall = false;
            // Kept so onResume can rebuild the player after onPause or onStop released it.
            streamUri = Uri.parse(videoIdResource.data.getStreamUrl());
            initializeExoPlayer(streamUri);
        }
    }

    private void prepareViews(Boolean isYoutube) {

        // The video view and spinner are shown only for streams, the YouTube view only for
        // YouTube.
        binding.videoView.setVisibility(isYoutube ? View.GONE : View.VISIBLE);
        binding.spinner.setVisibility(isYoutube ? View.GONE : View.VISIBLE);
        binding.youtubePlayerView.setVisibility(isYoutube ? View.VISIBLE : View.GONE);

    }

    public void playVideo(String videoId) {

        // Selected means sound is on: a click while selected mutes and deselects; a click while
        // deselected unmutes and reselects. Clicks before onReady are ignored.
        binding.youtubePlayerView.findViewById(R.id.volume_button).setSelected(true);
        binding.youtubePlayerView.findViewById(R.id.volume_button).setOnClickListener(v -> {
            if (initializedYouTubePlayer == null) return;
            if (binding.youtubePlayerView.findViewById(R.id.volume_button).isSelected()) {
                initializedYouTubePlayer.mute();
            } else {
                initializedYouTubePlayer.unMute();
            }
            binding.youtubePlayerView.findViewById(R.id.volume_button).setSelected(!binding.youtubePlayerView.findViewById(R.id.volume_button).isSelected());
        });

        binding.youtubePlayerView.findViewById(R.id.fullscreen_button).setSelected(true);

        binding.youtubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                Log.d("EnterFullScreen", "onYouTubePlayerEnterFullScreen");
                // Entering full screen calls toggleFullScreen again, and the exit callback
                // finishes the activity, so leaving full screen closes this screen.
                binding.youtubePlayerView.toggleFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                Log.d("ExitFullScreen", "onYouTubePlayerExitFullScreen");
                finish();
            }
        });


        // Initialisation is asynchronous: the player is stored only in onReady, and the video is
        // loaded from position 0.
        binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {

                initializedYouTubePlayer = youTubePlayer;
                initializedYouTubePlayer.loadVideo(videoId, 0);
            }

        });

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Trace: the first onResume after onCreate does nothing for a stream, since setVideo
        // starts playback itself; after onPause releases the player, isOncreateCall is false and
        // onResume builds a new one from streamUri. For YouTube, play waits until the player is
        // ready.
        if (!isOncreateCall && !isYouTube) {
            initializeExoPlayer(streamUri);
        } else if (isYouTube) {
            binding.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::play);
        }
    }


    @Override
    protected void onPause() {

        super.onPause();
        // ExoPlayer is released here already; onStop's release then finds player null and does
        // nothing.
        if (isYouTube) binding.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
        else releasePlayer();
    }

    @Override
    protected void onStop() {

        super.onStop();
        if (isYouTube) binding.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
        else releasePlayer();
    }

    @Override
    public void onDestroy() {
        // The YouTube view is released after pausing, and binding is cleared so the callbacks
        // above can no longer reach the views.
        if (isYouTube) {
            binding.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
            binding.youtubePlayerView.release();
        } else releasePlayer();
        binding = null;
        super.onDestroy();
    }

    private void initializeExoPlayer(Uri uri) {

        // A new HLS source is built on every call, while the player itself is created only when
        // none exists.
        DefaultBandwidthMeter bandwidthmeter = new DefaultBandwidthMeter();
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, getString(R.string.app_name)), bandwidthmeter);

        MediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
        if (player == null) {
            TrackSelection.Factory trackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            // The new player uses adaptive track selection and starts as soon as it is ready; the
            // listener and the view link are set up once per player.
            player = ExoPlayerFactory.newSimpleInstance(
                    this, new DefaultRenderersFactory(this), trackSelector, new DefaultLoadControl());
            player.setPlayWhenReady(true);
            player.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    // The spinner shows while buffering and hides once ready, when the video view
                    // is made visible; idle and ended leave the views as they are.
                    switch (playbackState) {
                        case ExoPlayer.STATE_IDLE:
                            break;
                        case ExoPlayer.STATE_BUFFERING:
                            binding.spinner.setVisibility(View.VISIBLE);
                            break;
                        case ExoPlayer.STATE_READY:
                            binding.spinner.setVisibility(View.GONE);
                            binding.videoView.setVisibility(View.VISIBLE);
                            break;
                        case ExoPlayer.STATE_ENDED:
                            break;
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }
            });
            binding.videoView.setPlayer(player);
        }
        // Preparing with the new source restarts loading of the stream from streamUri.
        player.prepare(mediaSource);

    }

    private void releasePlayer() {

        // The null check makes repeated calls from onPause, onStop and onDestroy harmless, and
        // nulling lets initializeExoPlayer build a fresh player.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {

        // The flags combine to hide the status and navigation bars in sticky immersive mode, laid
        // out as if they were absent.
        binding.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }


    public static void start(Context context, String videoId, Boolean isYoutube) {

        Intent intent = new Intent(context, TvNetLiveVideoActivity.class);
        // A null id is stored as "" so onCreate's isEmpty check sends it to the fetch path.
        intent.putExtra(YOUTUBE_VIDEO_ID, videoId == null ? "" : videoId);
        intent.putExtra(IS_VIDEO_YOUTUBE, isYoutube);
        context.startActivity(intent);
    }
}
