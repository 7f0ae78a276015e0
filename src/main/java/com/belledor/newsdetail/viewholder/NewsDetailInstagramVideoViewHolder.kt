/*
 * Shows an Instagram video card that displays a cover image until Kohii playback begins, then
 * swaps in the player view. bind sets the view ratios and builds a tag from the class name, video
 * URL and adapter position. It then registers this holder as a playback listener, callback and
 * lifecycle observer, and onRecycled removes those registrations again. The tag names the Kohii
 * playable, the content frame's transition name and the fullscreen click payload, which
 * VideoClickImpl turns into a PlayerActivity intent. On resume, the time bar drives a
 * remaining-time label and the playable is rebound by that tag.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.content.Intent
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
import com.google.android.exoplayer2.ui.PlayerView
import com.belledor.newsdetail.InitData
import com.belledor.newsdetail.PlayerActivity
import com.belledor.newsdetail.R
import com.belledor.newsdetail.fragment.PlayerInfoHolder
import com.belledor.newsdetail.model.NewsDetailInstagramVideo
import com.belledor.photogallery.PiriTimeBar
import com.belledor.pirimobile.commons.cardloader.databinding.InstagramVideoCardLayoutBinding
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kohii.v1.Kohii
import kohii.v1.Playback
import kohii.v1.PlaybackEventListener

class NewsDetailInstagramVideoViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailInstagramVideo>(
        LayoutInflater.from(context).inflate(
            R.layout.instagram_video_card_layout,
            root,
            false
        )
    ), PlaybackEventListener, Playback.Callback, LifecycleObserver {

    /**
     * Replaced on each bind; onRecycled uses it to detach this holder's listener and callback.
     */
    private var playback: Playback<PlayerView>? = null
    /**
     * Null if itemView has no data binding; bind and onResume then return early.
     */
    val binding = DataBindingUtil.bind<InstagramVideoCardLayoutBinding>(itemView)

    /**
     * These player child views are looked up once per holder and stay null if the player layout
     * lacks them.
     */
    private val fullscreenView: View? = binding?.videoView?.findViewById(R.id.fscreen)
    private val transView: View? = binding?.videoView?.findViewById(R.id.exo_content_frame)
    private var itemTag: String? = null
    /**
     * Set only when the lifecycle owner is a Fragment; otherwise it keeps the value from an
     * earlier bind, or null.
     */
    private var listener: OnVideoEventListener? = null
    private val timeBar: PiriTimeBar? = binding?.videoView?.findViewById(R.id.exo_progress)
    private val remainingTimeTextView: TextView? =
        binding?.videoView?.findViewById(R.id.remaining_time)

    override fun bind(item: NewsDetailInstagramVideo) {
        if (binding == null) return

        val lifecycleOwner = lifecycleOwner
        if (lifecycleOwner is Fragment) listener = VideoClickImpl(lifecycleOwner)
        binding.item = item.instagramData
        // A recycled holder shows the cover again until the new item's playback starts.
        binding.image.visibility = View.VISIBLE
        binding.videoView.visibility = View.INVISIBLE
        // Only the first caption edge's text is shown, and only when the edge list is non-empty.
        item.instagramData.edge_media_to_caption?.let {
            if (it.edges.isNullOrEmpty().not()) binding.caption.text = it.edges.first().node.text
        }

        (binding.videoView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            "w,${item.instagramData.dimensions.width}:${item.instagramData.dimensions.height}"
        (binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            "w,${item.instagramData.dimensions.width}:${item.instagramData.dimensions.height}"

        // Example tag: "…NewsDetailInstagramVideoViewHolder::<video_url>::3" for position 3, so
        // the same URL at two positions yields two tags.
        itemTag = "${NewsDetailInstagramVideoViewHolder::class.java.canonicalName}::${item.instagramData.video_url}::${adapterPosition}"

        // The `!!` throws if video_url is null; preload with zero delay lets Kohii prepare the
        // player as soon as it is bound.
        playback = Kohii[itemView.context]
            .setUp(item.instagramData.video_url!!)
            .copy(tag = itemTag, preload = true, delay = 0)
            .asPlayable()
            .bind(binding.videoView)
            .also {
                it.addPlaybackEventListener(this@NewsDetailInstagramVideoViewHolder)
                it.addCallback(this@NewsDetailInstagramVideoViewHolder)
                // Ties the playback to the owner's lifecycle when an owner exists.
                lifecycleOwner?.let { owner -> it.observe(owner) }
            }


        // The transition name equals the tag, so the content frame and the fullscreen payload
        // share one identifier.
        transView?.let { ViewCompat.setTransitionName(it, itemTag!!) }

        // For a 1080x1350 video this gives 0.8; it is passed to the fullscreen player.
        val aspectRatio: Float =
            item.instagramData.dimensions?.width!!.toFloat() / item.instagramData.dimensions?.height!!

        fullscreenView?.setOnClickListener {
            itemTag?.let {
                listener?.onItemFullscreenClick(
                    itemView,
                    transView,
                    adapterPosition,
                    it,
                    aspectRatio
                )
            }
        }

        // Needed for onResume and onDestroy to receive events; onRecycled and onDestroy remove it.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onRecycled(success: Boolean) {
        super.onRecycled(success)
        playback?.let { it.removePlaybackEventListener(this) }
        playback?.let { it.removeCallback(this) }
        fullscreenView?.setOnClickListener(null)
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    /**
     * Both beforePlay and onPlaying hide the cover and show the player, undoing the reset done in
     * bind.
     */
    override fun beforePlay() {
        super.beforePlay()
        binding?.image?.visibility = View.INVISIBLE
        binding?.videoView?.visibility = View.VISIBLE
    }

    override fun onPlaying() {
        super.onPlaying()
        binding?.image?.visibility = View.INVISIBLE
        binding?.videoView?.visibility = View.VISIBLE
    }

    /**
     * Reports that the item's playback became active, which may start the fragment's postponed
     * transition.
     */
    override fun onActive(playback: Playback<*>, target: Any?) {
        super.onActive(playback, target)
        listener?.onItemLoaded(itemView, adapterPosition)
    }

    override fun onAttached() {
        super.onAttached()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        binding ?: return

        timeBar?.setOnProgresChangeListener(object : PiriTimeBar.onProgressChangeListener {
            override fun progressChanged(progress: Long) {
                binding.videoView.player?.let { player ->
                    val posInSec = (player.duration - progress).div(1000).toInt()
                    val minutes: Int = posInSec.div(60)
                    val seconds = posInSec % 60
                    val timeStr = String.format(Locale.getDefault(), "-%02d:%02d", minutes, seconds)
                    remainingTimeTextView?.setText(timeStr)
                }
            }

        })

        // Rebinds the playable with this holder's tag to the player view after resume; nothing
        // happens if Kohii has no playable for it.
        Kohii[itemView.context].findPlayable(itemTag)?.bind(binding.videoView)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        timeBar?.setOnProgresChangeListener(null)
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
         * Makes the postponed enter transition start at most once per instance, whether on load or
         * on failure.
         */
        private val enterTransitionStarted = AtomicBoolean()
        override fun onItemFullscreenClick(
            itemView: View,
            transView: View?,
            adapterPos: Int,
            payload: Any,
            aspectRatio: Float
        ) {
            (payload as? String)?.let {
                // The payload must be the String tag; any other type is ignored.
                val intent: Intent = PlayerActivity.createIntent(
                    container.requireContext(),
                    InitData(it, aspectRatio)
                )
                container.startActivity(intent)
            }
        }

        override fun onItemLoaded(itemView: View, adapterPos: Int) {
            if (container !is PlayerInfoHolder) return

            // This `return` leaves onItemLoaded, so only the recorded position may start the
            // transition; with no recorded info, any position proceeds.
            container.fetchPlayerInfo()?.let { info ->
                if (adapterPos != info.adapterPos) return
            }

            // getAndSet returns the old value, so only the first caller sees false, clears the
            // recorded info and starts the transition.
            val started = enterTransitionStarted.getAndSet(true)
            if (!started) {
                container.recordPlayerInfo(null)
                container.startPostponedEnterTransition()
            }
        }

        override fun onItemLoadFailed(adapterPos: Int, error: Exception) {
            if (container !is PlayerInfoHolder) return

            val started = enterTransitionStarted.getAndSet(true)
            if (!started) {
                container.recordPlayerInfo(null)
                container.startPostponedEnterTransition()
            }
        }
    }
}
