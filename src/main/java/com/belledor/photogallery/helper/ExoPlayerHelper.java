/*
 * Builds a SimpleExoPlayer for a PlayerView and prepares it with a media source chosen from a
 * media string. prepareVideoPlayer creates the player with adaptive track selection, applies
 * play-when-ready and the start position, attaches it to the view, then asks buildMediaSource for
 * a source. Strings containing "http" are parsed as URIs and typed from their extension. Any other
 * string is read as a raw resource id, falling back to a plain URI when it is not an integer. For
 * a raw resource, buildDataSourceFactory opens one RawResourceDataSource up front, and
 * buildMediaSource reads its URI back from that source.
 */
package com.belledor.photogallery.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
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
    public static void prepareVideoPlayer(PlayerView playerView, String media, long positon) {
        // Overload that always starts playback as soon as the player is ready.
        prepareVideoPlayer(playerView, media, positon, true);

    }

    public static void prepareVideoPlayer(PlayerView playerView, String media, long position, boolean playWhenReady) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; it receives the media source's events.
        Handler mainHandler = new Handler();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        SimpleExoPlayer player =
                ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
        player.setPlayWhenReady(playWhenReady);
        // Seeking before prepare makes playback start at this position, in milliseconds.
        player.seekTo(position);
        playerView.setPlayer(player);

        String userAgent = Util.getUserAgent(playerView.getContext(), " ");

        // An empty extension makes buildMediaSource infer the content type from the URI itself.
        MediaSource mediaSource = buildMediaSource(playerView.getContext(), media, "", userAgent, bandwidthMeter, mainHandler);
        player.prepare(mediaSource);
    }

    private static MediaSource buildMediaSource(Context context, String uriString, String extension,
                                                String userAgent, DefaultBandwidthMeter bandwidthMeter, Handler buildHandler) {
        Uri uri = null;
        int type;
        DataSpec dataSpec = null;
        // Any string containing "http" anywhere, including "https", takes this branch.
        if (uriString.contains("http")) {
            uri = Uri.parse(uriString);
            // With no extension the type comes from the URI path, so a path ending in ".m3u8"
            // gives HLS; an extension "mpd" is checked as ".mpd" and gives DASH.
            type = TextUtils.isEmpty(extension) ? Util.inferContentType(uri) : Util
                    .inferContentType("." + extension);
        } else {
            // Non-http media is treated as a raw resource id
            int rawResource = -1;
            // "12345" becomes raw resource 12345; "clip.mp4" throws, keeps -1 and is parsed as a
            // URI below.
            try {
                rawResource = Integer.parseInt(uriString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (rawResource != -1) {
                dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(rawResource));
            } else {
                uri = Uri.parse(uriString);
            }
            // Every non-http source is played through the extractor source.
            type = C.TYPE_OTHER;
        }
        DataSource.Factory dataSourceFactory = buildDataSourceFactory(context, userAgent, bandwidthMeter, dataSpec);
        // uri is null only for a raw resource; its URI is taken from the data source that
        // buildDataSourceFactory already opened, which is then closed.
        if (uri == null) {
            DataSource openedSource = dataSourceFactory.createDataSource();
            uri = openedSource.getUri();
            try {
                openedSource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Any type other than these four throws IllegalStateException.
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory),
                        dataSourceFactory).createMediaSource(uri, buildHandler, null);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactory),
                        dataSourceFactory).createMediaSource(uri, buildHandler, null);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri, buildHandler, null);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri, buildHandler, null);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * With no dataSpec, returns a default factory that sends network URIs to the HTTP factory
     * below. With a dataSpec, opens a raw resource source at once; an open failure is only
     * printed.
     */
    public static DataSource.Factory buildDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter, DataSpec dataSpec) {
        if (dataSpec == null) {
            return new DefaultDataSourceFactory(context, bandwidthMeter,
                    buildHttpDataSourceFactory(userAgent, bandwidthMeter));
        } else {
            final RawResourceDataSource dataSource = new RawResourceDataSource(context);
            try {
                dataSource.open(dataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            // Every call returns the same data source instance rather than a new one.
            return new DataSource.Factory() {
                @Override
                public DataSource createDataSource() {
                    return dataSource;
                }
            };

        }
    }

    public static HttpDataSource.Factory buildHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        // The final true allows redirects between HTTP and HTTPS.
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
    }
}
