/*
 * Binds one news-detail video item into a list row: it sets up a Kohii playback for the item's
 * file path and swaps a cover overlay for the player view once playback begins. bind() wires the
 * playback, the shared-element transition name, the fullscreen click and lifecycle observation,
 * and onRecycled removes those registrations again. On resume the holder attaches a progress
 * listener that shows remaining time and rebinds the playable found by its tag; on destroy it
 * detaches both. The nested listener opens the player activity for fullscreen and starts the
 * hosting fragment's postponed enter transition at most once per listener instance.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.belledor.newsdetail.InitData
import com.belledor.newsdetail.PlayerActivity
import com.belledor.newsdetail.R
import com.belledor.newsdetail.fragment.PlayerInfoHolder
import com.belledor.newsdetail.model.NewsDetailVideo
import com.belledor.photogallery.PiriTimeBar
import com.belledor.pirimobile.commons.cardloader.databinding.VideoCardLayoutBinding
import kohii.v1.Kohii
import kohii.v1.Playback
import kohii.v1.PlaybackEventListener
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class NewsDetailVideoViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailVideo>(
        LayoutInflater.from(context).inflate(R.layout.video_card_layout, root, false)
    ),
    PlaybackEventListener, Playback.Callback, LifecycleObserver {

    /**
     * When binding is null, bind() does nothing and every view lookup below stays null, so all
     * later uses are null-safe.
     */
    val binding: VideoCardLayoutBinding? = DataBindingUtil.bind(itemView)
    private val fullscreenView: View? = binding?.videoView?.findViewById(R.id.fscreen)
    /**
     * The player's content frame is the shared-element view; bind() gives it the item tag as its
     * transition name.
     */
    val transView: View? = binding?.videoView?.findViewById(R.id.exo_content_frame)
    private val timeBar: PiriTimeBar? = binding?.videoView?.findViewById(R.id.exo_progress)
    private val remainingTimeTextView: TextView? = binding?.videoView?.findViewById(R.id.remaining_time)

    /**
     * Replaced on each bind, and read by onRecycled to remove this holder's listener and callback.
     */
    private var playback: Playback<PlayerView>? = null

    private var itemTag: String? = null

    private var listener: OnVideoEventListener? = null

    override fun bind(item: NewsDetailVideo) {

        if (binding != null) {

            this.lifecycleOwner?.let { owner ->
                if (owner is Fragment) {
                    // A fresh VideoClickImpl is made on every bind, so its once-only transition
                    // flag is per bind; a non-Fragment owner keeps whatever listener was set
                    // before.
                    this.listener = VideoClickImpl(owner)
                }
            }

            binding.item = item.videoData
            // A recycled holder shows the cover again until the new item's playback starts.
            binding.overlayGroup.visibility = View.VISIBLE
            binding.videoView.visibility = View.INVISIBLE
            (binding.videoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The video view and the cover image get the same ratio, so the cover fills
                // exactly the player's area until playback replaces it.
                this.dimensionRatio = if (item.videoData.isRatio) "w,1:1" else "w,9:16"
            }
            (binding.videoImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.dimensionRatio = if (item.videoData.isRatio) "w,1:1" else "w,9:16"
            }
            // The tag joins class name, file path and adapter position, e.g.
            // "…NewsDetailVideoViewHolder::clip.mp4::3", so the same file at two positions gets
            // two tags.
            itemTag = "${NewsDetailVideoViewHolder::class.java.canonicalName}::${item.videoData.filePath}::$adapterPosition"
            // Prefetch with no repeat; this holder registers as event listener and callback so
            // beforePlay/onPlaying can hide the cover and onActive can report the load.
            this.playback = Kohii[itemView.context]
                .setUp(item.videoData.filePath)
                .copy(tag = itemTag, prefetch = true, repeatMode = Player.REPEAT_MODE_OFF)
                .asPlayable()
                .bind(binding.videoView)
                .also { playback ->
                    playback.addPlaybackEventListener(this@NewsDetailVideoViewHolder)
                    playback.addCallback(this@NewsDetailVideoViewHolder)
                    this.lifecycleOwner?.run {
                        playback.observe(this)
                    }
                }

            transView?.let {
                // itemTag was assigned above, so the assertion holds; the transition name equals
                // the payload sent on fullscreen click.
                ViewCompat.setTransitionName(it, this.itemTag!!)
            }

            val ratio = item.videoData.isRatio

            // The ratio is captured at bind time: 1f for square items, otherwise 16f/9 ≈ 1.78.
            fullscreenView?.setOnClickListener {
                val tag = this.itemTag
                if (tag != null) {
                    this.listener?.onItemFullscreenClick(
                        this.itemView,
                        this.transView,
                        adapterPosition,
                        tag,
                        1f.takeIf { ratio } ?: (16f/9)
                    )
                }
            }

            // Needed for onResume and onDestroy to run; onRecycled and onDestroy remove it.
            this.lifecycleOwner?.lifecycle?.addObserver(this)

        }
    }

    /**
     * Undoes bind's registrations so a recycled holder no longer reacts to the old item's playback
     * or clicks.
     */
    override fun onRecycled(success: Boolean) {
        super.onRecycled(success)
        this.playback?.removePlaybackEventListener(this)
        this.playback?.removeCallback(this)
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        fullscreenView?.setOnClickListener(null)
    }

    override fun afterPause() {
        super<PlaybackEventListener>.afterPause()
    }

    override fun beforePlay() {
        super<PlaybackEventListener>.beforePlay()
        // Hides the cover and shows the player, reversing what bind() set; onPlaying does the
        // same.
        binding?.overlayGroup?.visibility = View.INVISIBLE
        binding?.videoView?.visibility = View.VISIBLE
    }

    override fun onBuffering(playWhenReady: Boolean) {
        super<PlaybackEventListener>.onBuffering(playWhenReady)
    }

    override fun onCompleted() {
        super<PlaybackEventListener>.onCompleted()
    }

    override fun onFirstFrameRendered() {
        super<PlaybackEventListener>.onFirstFrameRendered()
    }

    override fun onPaused() {
        super<PlaybackEventListener>.onPaused()
    }

    override fun onPlaying() {
        super<PlaybackEventListener>.onPlaying()
        binding?.overlayGroup?.visibility = View.INVISIBLE
        binding?.videoView?.visibility = View.VISIBLE
    }


    override fun onActive(playback: Playback<*>, target: Any?) {
        super<Playback.Callback>.onActive(playback, target)
        // A playback turning active counts as the item being loaded, which may start the
        // fragment's postponed enter transition.
        listener?.onItemLoaded(this@NewsDetailVideoViewHolder.itemView, adapterPosition)
    }

    override fun onInActive(playback: Playback<*>, target: Any?) {
        super<Playback.Callback>.onInActive(playback, target)
    }

    override fun onAttached() {
        super.onAttached()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (this.binding != null) {
            // Remaining time is duration minus progress in ms, e.g. 95000 − 20000 = 75000 → 75 s →
            // "-01:15".
            this.timeBar?.setOnProgresChangeListener(object:
                PiriTimeBar.onProgressChangeListener {
                override fun progressChanged(progress: Long) {
                    this@NewsDetailVideoViewHolder.binding?.let {
                        if (it.videoView.player != null) {
                            val player = it.videoView.player!!
                            val timeInSec = ((player.duration - progress) / 1000).toInt()
                            val minutes = timeInSec / 60
                            val seconds = timeInSec % 60
                            val timeString = String.format(Locale.getDefault(), "-%02d:%02d", minutes, seconds)
                            this@NewsDetailVideoViewHolder.remainingTimeTextView?.text = timeString
                        }
                    }
                }
            })
            // Looks the playable up by this holder's tag and binds it to this video view again
            // after resume.
            Kohii[itemView.context].findPlayable(itemTag)?.bind(this.binding!!.videoView)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        // Clears the progress listener set in onResume so the time bar no longer updates this
        // holder's views.
        this.timeBar?.setOnProgresChangeListener(null)
    }

    interface OnVideoEventListener {
        fun onItemFullscreenClick(
            itemView: View,
            transView: View?,
            adapterPos: Int,
            payload: Any,
            aspectRatio: Float
        )

        fun onItemLoaded(itemView: View, adapterPos: Int)
        fun onItemLoadFailed(adapterPos: Int, error: Exception)
    }

    class VideoClickImpl(private val container: Fragment) : OnVideoEventListener {

        /**
         * Shared by load and failure, so only the first of either starts the transition.
         */
        private val enterTransitionStarted = AtomicBoolean()

        override fun onItemFullscreenClick(
            itemView: View,
            transView: View?,
            adapterPos: Int,
            payload: Any,
            aspectRatio: Float
        ) {
            // Only String payloads open the player; this holder always passes its item tag.
            if (payload is String) {
                container.startActivity(
                    PlayerActivity.createIntent(
                        container.requireContext(), InitData(payload, aspectRatio)
                    )
                )
            }
        }

        override fun onItemLoaded(itemView: View, adapterPos: Int) {
            if (container !is PlayerInfoHolder) return
            val playerInfo = container.fetchPlayerInfo()
            // Proceeds when no player info is recorded, or when the recorded position is this
            // item, so other rows loading first do not start the transition.
            if (playerInfo == null || adapterPos == playerInfo.adapterPos) {
                if (enterTransitionStarted.getAndSet(true)) {
                    return
                }
                // Clearing the record before starting the transition means a later load has no
                // recorded position to match against.
                container.recordPlayerInfo(null)
                container.startPostponedEnterTransition()
            }
        }

        override fun onItemLoadFailed(adapterPos: Int, error: java.lang.Exception) {
            if (container !is PlayerInfoHolder) return
            // A failed load also starts the transition, so the fragment's postponed enter
            // transition is not left waiting.
            if (enterTransitionStarted.getAndSet(true)) {
                return
            }
            container.recordPlayerInfo(null)
            container.startPostponedEnterTransition()
        }
    }
}
