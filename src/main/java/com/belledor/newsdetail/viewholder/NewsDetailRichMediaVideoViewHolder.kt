/*
 * A view holder that binds a Kohii playback for the video's URL to its player view. Each bind
 * resets the cover to visible and the player to invisible. This holder is registered as the
 * playback's event listener, and its beforePlay swaps the two views. onRecycled removes that
 * listener again.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailRichMediaVideo
import com.belledor.pirimobile.commons.cardloader.databinding.RichMediaVideoCardLayoutBinding
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.Kohii
import kohii.v1.Playback
import kohii.v1.PlaybackEventListener

/**
 * Plays a rich-media video in place through Kohii, as the video card does; its cover image is
 * shown until playback starts.
 */
class NewsDetailRichMediaVideoViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailRichMediaVideo>(
        LayoutInflater.from(context).inflate(R.layout.rich_media_video_card_layout, root, false)
    ), PlaybackEventListener {

    val binding: RichMediaVideoCardLayoutBinding? = DataBindingUtil.bind(itemView)
    private var playback: Playback<PlayerView>? = null

    override fun bind(item: NewsDetailRichMediaVideo) {
        // Without a binding, nothing is shown or played.
        val bind = binding ?: return
        bind.item = item.videoData
        // The reset comes first so a recycled holder shows the cover and not the previous video's
        // player.
        bind.image.visibility = View.VISIBLE
        bind.videoView.visibility = View.INVISIBLE
        // With no URL the holder keeps the cover and sets up no playback.
        val url = item.videoData.dataUrl ?: return
        // The tag joins the class name, URL and adapter position, so the same URL at two positions
        // gets two tags; prefetch is set on the copied setup.
        playback = Kohii[itemView.context]
            .setUp(url)
            .copy(tag = "${NewsDetailRichMediaVideoViewHolder::class.java.canonicalName}::$url::$adapterPosition", prefetch = true)
            .asPlayable()
            .bind(bind.videoView)
            .also { playback ->
                playback.addPlaybackEventListener(this)
                // Playback observes the lifecycle owner only when the base holder has one.
                lifecycleOwner?.let { playback.observe(it) }
            }
    }

    override fun onRecycled(success: Boolean) {
        super.onRecycled(success)
        // This keeps later playback events from changing the views of an item this holder no
        // longer shows.
        playback?.removePlaybackEventListener(this)
    }

    override fun beforePlay() {
        binding?.image?.visibility = View.INVISIBLE
        binding?.videoView?.visibility = View.VISIBLE
    }
}
