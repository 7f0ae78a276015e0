/*
 * Renders a gallery card from the item's gallery data and makes the whole row clickable. A tap
 * reports the gallery's images, starting at index 0, to the event listener.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailGallery
import com.belledor.pirimobile.commons.cardloader.databinding.GalleryCardLayoutBinding

class NewsDetailGalleryViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailGallery>(LayoutInflater.from(context).inflate(R.layout.gallery_card_layout, root, false)) {

    val binding: GalleryCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailGallery) {
        binding?.let { bind ->
            bind.item = item.galleryData
            // The listener is read at click time, so one set after bind still receives taps; with
            // none set, a tap does nothing.
            bind.root.setOnClickListener {
                onDetailViewEventListener?.let {
                    it.onGalleryClicked(item.galleryData.images, 0)
                }
            }
        }
    }
}
