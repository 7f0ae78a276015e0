// Stand-in for Kohii 1.0: a playable bound to a PlayerView.
package kohii.v1

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A [Playable] bound to a view. It is active while its view is attached to a window, and may play
 * while it is active, shows the playable's player and its lifecycle owner (if observed) is resumed.
 * It lasts until its view is bound to another playable or the owner is destroyed.
 */
class Playback<T : PlayerView> internal constructor(
    private val manager: Kohii,
    val playable: Playable,
    val target: T
) {

    interface Callback {
        fun onActive(playback: Playback<*>, target: Any?) {}

        fun onInActive(playback: Playback<*>, target: Any?) {}
    }

    private val listeners = CopyOnWriteArraySet<PlaybackEventListener>()
    private val callbacks = CopyOnWriteArraySet<Callback>()
    private var owner: LifecycleOwner? = null
    private var active = false
    private var playing = false
    private var rendered = false

    private val start = Runnable { if (playing) playable.player().playWhenReady = true }
    private val changed = ViewTreeObserver.OnScrollChangedListener { manager.refresh() }
    private val laidOut = ViewTreeObserver.OnGlobalLayoutListener { manager.refresh() }
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) release() else manager.refresh()
    }
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = watch(true)

        override fun onViewDetachedFromWindow(v: View) = watch(false)
    }
    private val events = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> listeners.forEach { it.onBuffering(playWhenReady) }
                Player.STATE_READY -> if (playWhenReady) {
                    if (!rendered) listeners.forEach { it.onFirstFrameRendered() }
                    rendered = true
                    listeners.forEach { it.onPlaying() }
                }
                Player.STATE_ENDED -> listeners.forEach { it.onCompleted() }
            }
        }
    }

    fun addPlaybackEventListener(listener: PlaybackEventListener) {
        listeners.add(listener)
    }

    fun removePlaybackEventListener(listener: PlaybackEventListener) {
        listeners.remove(listener)
    }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /** Plays only while the owner is resumed; goes away when it is destroyed. */
    fun observe(owner: LifecycleOwner) {
        this.owner?.lifecycle?.removeObserver(lifecycleObserver)
        this.owner = owner
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    internal fun start() {
        target.addOnAttachStateChangeListener(attachListener)
        if (target.isAttachedToWindow) watch(true)
    }

    private fun watch(attached: Boolean) {
        val observer = target.viewTreeObserver
        if (attached) {
            observer.addOnScrollChangedListener(changed)
            observer.addOnGlobalLayoutListener(laidOut)
        } else {
            observer.removeOnScrollChangedListener(changed)
            observer.removeOnGlobalLayoutListener(laidOut)
        }
        manager.refresh()
    }

    /** Reports a change of activity to the callbacks. */
    internal fun updateActive() {
        if (active == target.isAttachedToWindow) return
        active = !active
        if (!active) pause()
        callbacks.forEach { if (active) it.onActive(this, target) else it.onInActive(this, target) }
    }

    internal fun canPlay() = active && playable.current === this &&
        owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false

    /** Share (0..1) of the view that is on screen. */
    internal fun visibleArea(): Float {
        val rect = Rect()
        if ((target.parent as? View)?.isShown != true || !target.getGlobalVisibleRect(rect)) return 0f
        return rect.width() * rect.height() / (target.width * target.height).toFloat()
    }

    internal fun play() {
        if (playing) return
        playing = true
        listeners.forEach { it.beforePlay() }
        val delay = playable.builder.delay
        if (delay > 0) target.postDelayed(start, delay.toLong()) else start.run()
    }

    internal fun pause() {
        target.removeCallbacks(start)
        if (!playing) return
        playing = false
        playable.player?.playWhenReady = false
        listeners.forEach { it.onPaused() }
        listeners.forEach { it.afterPause() }
    }

    /** Shows the playable's player. */
    internal fun take(player: SimpleExoPlayer) {
        player.addListener(events)
        target.player = player
    }

    /** Stops showing the playable's player, which moves to another playback. */
    internal fun leave() {
        pause()
        playable.player?.let {
            it.removeListener(events)
            if (target.player === it) target.player = null
        }
    }

    internal fun release() {
        if (manager.playbacks[target] !== this) return
        if (playable.current === this) leave()
        if (active) {
            active = false
            callbacks.forEach { it.onInActive(this, target) }
        }
        target.removeOnAttachStateChangeListener(attachListener)
        if (target.isAttachedToWindow) watch(false)
        owner?.lifecycle?.removeObserver(lifecycleObserver)
        manager.playbacks.remove(target)
        playable.onReleased(this)
    }
}
