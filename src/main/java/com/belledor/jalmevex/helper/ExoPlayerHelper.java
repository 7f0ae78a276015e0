/*
 * Builds a SimpleExoPlayer for a PlayerView from a URL string. The player is created, given its
 * play flag and start position, attached to the view, and then prepared with a media source built
 * by buildMediaSource. A string containing "http" is played as DASH, SmoothStreaming, HLS or a
 * plain file depending on its inferred type. A numeric string is played as a raw resource id, and
 * any other string is parsed as a URI and played with the extractor-based source.
 */
package com.belledor.jalmevex.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public class ExoPlayerHelper {

    public static void prepareVideoPlayer(PlayerView playerView, String url, long lastPosition) {
        // Playback starts as soon as the player is ready.
        prepareVideoPlayer(playerView, url, lastPosition, true);
    }

    public static void prepareVideoPlayer(PlayerView playerView, String url, long lastPosition, boolean playWhenReady) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, usually the main thread; the media sources report events on it.
        Handler mainHandler = new Handler();
        DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(defaultBandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
        simpleExoPlayer.setPlayWhenReady(playWhenReady);
        // The seek is requested before prepare, so playback begins at lastPosition rather than at
        // 0.
        simpleExoPlayer.seekTo(lastPosition);
        playerView.setPlayer(simpleExoPlayer);
        // An empty override extension means the type is inferred from the URI itself.
        MediaSource audioSource = buildMediaSource(playerView.getContext(), url, "", Util.getUserAgent(playerView.getContext(), " "), defaultBandwidthMeter, mainHandler);
        simpleExoPlayer.prepare(audioSource);
    }

    private static MediaSource buildMediaSource(Context context, String url, @Nullable String overrideExtension, String userAgent, DefaultBandwidthMeter defaultBandwidthMeter, Handler mainHandler) {
        Uri uri = null;
        int type = -1;
        DataSpec dataSpec = null;

        // The match is anywhere in the string, not only in the scheme; "123" goes to the
        // raw-resource branch.
        if (url.contains("http")) {
            uri = Uri.parse(url);
            // The override extension is used only when it is not empty: "m3u8" is passed as
            // ".m3u8" and selects HLS.
            if (TextUtils.isEmpty(overrideExtension)) type = Util.inferContentType(uri);
            else
                type = Util.inferContentType("." + overrideExtension);
        } else {
            // Non-http sources are treated as raw resource ids
            int res = -1;
            try {
                res = Integer.parseInt(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A parse failure leaves res at -1, so the string is then treated as a URI instead.
            if (res != -1) {
                dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(res));
            } else {
                uri = Uri.parse(url);
            }
            // C.TYPE_OTHER, so raw resources always use the extractor-based source below.
            type = C.TYPE_OTHER;
        }

        // dataSpec is set only for raw resources; that switches the factory to the opened raw
        // resource source.
        DataSource.Factory mediaDataSourceFactory = buildDataSourceFactory(context, userAgent, defaultBandwidthMeter, dataSpec);

        // uri is still null only in the raw-resource case, where it is read from the already
        // opened data source.
        if (uri == null) {
            DataSource dataSource = mediaDataSourceFactory.createDataSource();
            uri = dataSource.getUri();
            try {
                dataSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource(uri, mediaDataSourceFactory,
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
            case C.TYPE_SS:
                return new SsMediaSource(uri, mediaDataSourceFactory,
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri, mediaDataSourceFactory,
                        new DefaultExtractorsFactory(), mainHandler, null);
            default: {
                // Any type value without a case ends in IllegalStateException rather than a null
                // source.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private static DataSource.Factory buildDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter defaultBandwidthMeter, DataSpec dataSpec) {
        // For URIs, the default factory serves local content and hands http(s) to the HTTP factory
        // below, all sharing the bandwidth meter.
        if (dataSpec == null)
            return new DefaultDataSourceFactory(context, defaultBandwidthMeter, buildHttpDataSourceFactory(userAgent, defaultBandwidthMeter));
        else {
            RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
            try {
                // The raw resource is opened here, once; an open failure is only printed.
                rawResourceDataSource.open(dataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            // Every createDataSource() call returns this same instance.
            return () -> rawResourceDataSource;
        }
    }

    private static HttpDataSource.Factory buildHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        // The final true allows redirects that switch between http and https.
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
    }
}
