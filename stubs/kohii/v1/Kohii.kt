// Stand-in for Kohii 1.0 (kohii.v1), the playback manager: the served Kohii 1.1 has another API.
package kohii.v1

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The playback manager of an application: it keeps the [Playable]s by tag and the [Playback]s by
 * their view, and lets the most visible playback that may play do so (at least half of its view on
 * screen), pausing all others. Use `Kohii[context]`.
 */
class Kohii private constructor(internal val context: Context) {

    companion object {
        private var instance: Kohii? = null

        operator fun get(context: Context): Kohii {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: Kohii(app).also { instance = it }
        }
    }

    private val playables = HashMap<Any, Playable>()
    internal val playbacks = LinkedHashMap<PlayerView, Playback<PlayerView>>()
    private val handler = Handler(Looper.getMainLooper())
    private val selection = Runnable { selectPlayback() }

    fun setUp(url: String) = Playable.Builder(this, url)

    fun findPlayable(tag: Any?): Playable? = tag?.let { playables[it] }

    /** The playable kept under the builder's tag, or a new one (kept under the tag, if it has one). */
    internal fun playableOf(builder: Playable.Builder): Playable {
        val tag = builder.tag ?: return Playable(this, builder)
        return playables.getOrPut(tag) { Playable(this, builder) }
    }

    /** Called when no playback shows the playable any more. */
    internal fun forget(playable: Playable) {
        playables.values.remove(playable)
    }

    internal fun refresh() {
        handler.removeCallbacks(selection)
        handler.post(selection)
    }

    private fun selectPlayback() {
        playbacks.values.toList().forEach { it.updateActive() }
        val best = playbacks.values.filter { it.canPlay() }
            .map { it to it.visibleArea() }
            .maxByOrNull { it.second }
            ?.takeIf { it.second >= 0.5f }?.first
        playbacks.values.forEach { if (it !== best) it.pause() }
        best?.play()
    }
}
