// Stand-in for Toro 3.6's ExoPlayerViewHelper: runs one ExoPlayer (stand-in) for a ToroPlayer's PlayerView.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public class ExoPlayerViewHelper {
    private final ToroPlayer toroPlayer;
    private final Uri uri;
    private final String extension;
    private final Config config;
    private final List<Playable.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final PlaybackInfo info = new PlaybackInfo();
    private SimpleExoPlayer player;

    public ExoPlayerViewHelper(ToroPlayer toroPlayer, Uri uri) {
        this(toroPlayer, uri, null, new Config.Builder().build());
    }

    public ExoPlayerViewHelper(ToroPlayer toroPlayer, Uri uri, String extension, Config config) {
        this.toroPlayer = toroPlayer;
        this.uri = uri;
        this.extension = extension;
        this.config = config;
    }

    public void addEventListener(Playable.EventListener listener) {
        listeners.add(listener);
        if (player != null) player.addListener(listener);
    }

    public void removeEventListener(Playable.EventListener listener) {
        listeners.remove(listener);
        if (player != null) player.removeListener(listener);
    }

    /** Builds and prepares the player (once) and puts it on the player view, at the given position and volume. */
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        // Only the resume position and mute flag are taken over; the volume level stays this
        // helper's own, whereas Toro takes the whole playback info.
        if (playbackInfo != null) {
            info.setResumePosition(playbackInfo.getResumePosition());
            info.getVolumeInfo().setMute(playbackInfo.getVolumeInfo().isMute());
        }
        boolean created = player == null;
        if (created) {
            Context context = container.getContext();
            player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()));
            for (Playable.EventListener l : listeners) player.addListener(l);
        }
        ((PlayerView) toroPlayer.getPlayerView()).setPlayer(player);
        player.seekTo(info.getResumePosition());
        player.setVolume(info.getVolumeInfo().isMute() ? 0f : info.getVolumeInfo().getVolume());
        if (created) player.prepare(mediaSource(container.getContext()));
    }

    private MediaSource mediaSource(Context context) {
        DataSource.Factory factory = config.dataSourceFactory != null ? config.dataSourceFactory
                : new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Toro"), null);
        int type = uri == null ? C.TYPE_OTHER
                : TextUtils.isEmpty(extension) ? Util.inferContentType(uri) : Util.inferContentType("." + extension);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource(uri, factory, new DefaultDashChunkSource.Factory(factory), null, null);
            case C.TYPE_SS:
                return new SsMediaSource(uri, factory, new DefaultSsChunkSource.Factory(factory), null, null);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, factory, null, null);
            default:
                return new ExtractorMediaSource(uri, factory, new DefaultExtractorsFactory(), null, null);
        }
    }

    public void play() {
        if (player != null) player.setPlayWhenReady(true);
    }

    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /** The position and volume to resume with: kept in step with the player while it exists. */
    public PlaybackInfo getLatestPlaybackInfo() {
        // Only the position is updated here; Toro also records the current window index.
        if (player != null) info.setResumePosition(player.getCurrentPosition());
        return info;
    }

    public void release() {
        if (player == null) return;
        getLatestPlaybackInfo();
        PlayerView view = (PlayerView) toroPlayer.getPlayerView();
        if (view.getPlayer() == player) view.setPlayer(null);
        // The player is released outright; Toro's default creator hands it back to a pool for
        // reuse.
        player.release();
        player = null;
    }
}
