/*
 * Inflates the shared rich media image card and binds the imageData of a NewsDetailRichMediaImage
 * to it. A tap on the whole card passes the image's dataUrl to the detail event listener.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailRichMediaImage
import com.belledor.pirimobile.commons.cardloader.databinding.RichMediaImageCardLayoutBinding

class NewsDetailRichMediaImageViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailRichMediaImage>(
        LayoutInflater.from(context)
            .inflate(R.layout.rich_media_image_card_layout, root, false)
    ) {

    val binding: RichMediaImageCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailRichMediaImage) {
        binding?.let {
            it.item = item.imageData
            // Each bind replaces the previous click listener, so a reused holder reports only the
            // URL of its latest item.
            binding.root.setOnClickListener {
                onDetailViewEventListener?.onMediaClicked(item.imageData.dataUrl)
            }
        }
    }
}
