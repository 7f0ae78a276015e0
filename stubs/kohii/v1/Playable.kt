// Stand-in for Kohii 1.0: one media with its player, moved between views.
package kohii.v1

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * One media (a URL) with its player. It is shown by one [Playback] at a time: binding it to another
 * view moves the player there, keeping its position.
 */
class Playable internal constructor(private val manager: Kohii, val builder: Builder) {

    /**
     * What to play and how: [prefetch] or [preload] prepare the player as soon as it is bound,
     * [delay] (ms) waits before playing, [tag] keeps the playable for [Kohii.findPlayable].
     */
    data class Builder(
        internal val manager: Kohii,
        val url: String,
        val tag: Any? = null,
        val prefetch: Boolean = false,
        val preload: Boolean = false,
        val delay: Int = 0,
        val repeatMode: Int = Player.REPEAT_MODE_OFF
    ) {
        fun asPlayable(): Playable = manager.playableOf(this)
    }

    internal var player: SimpleExoPlayer? = null
        private set
    internal var current: Playback<PlayerView>? = null

    fun bind(target: PlayerView): Playback<PlayerView> {
        val playback = manager.playbacks[target]?.takeIf { it.playable === this }
            ?: Playback(manager, this, target).also {
                manager.playbacks[target]?.release()
                manager.playbacks[target] = it
                it.start()
            }
        if (current !== playback) {
            current?.leave()
            current = playback
            player?.let { playback.take(it) }
        }
        if (builder.prefetch || builder.preload) player()
        manager.refresh()
        return playback
    }

    /** The player, built and prepared on first use. */
    internal fun player(): SimpleExoPlayer = player ?: ExoPlayerFactory
        .newSimpleInstance(manager.context, DefaultTrackSelector(AdaptiveTrackSelection.Factory()))
        .also {
            player = it
            it.repeatMode = builder.repeatMode
            current?.take(it)
            val uri = Uri.parse(builder.url)
            val factory = DefaultDataSourceFactory(manager.context, Util.getUserAgent(manager.context, "Kohii"), null)
            it.prepare(
                when (Util.inferContentType(uri)) {
                    C.TYPE_HLS -> HlsMediaSource(uri, factory, null, null)
                    C.TYPE_DASH -> DashMediaSource(uri, factory, DefaultDashChunkSource.Factory(factory), null, null)
                    C.TYPE_SS -> SsMediaSource(uri, factory, DefaultSsChunkSource.Factory(factory), null, null)
                    else -> ExtractorMediaSource(uri, factory, DefaultExtractorsFactory(), null, null)
                }
            )
        }

    /** Called by a playback that goes away; the last one to go releases the player. */
    internal fun onReleased(playback: Playback<PlayerView>) {
        if (current === playback) current = null
        if (manager.playbacks.values.none { it.playable === this }) {
            player?.release()
            player = null
            manager.forget(this)
        }
    }
}
