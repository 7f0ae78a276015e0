/*
 * Inflates the Instagram image card layout and attaches its data binding, but bind leaves the
 * views untouched, so no item data is applied here.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailInstagramImage
import com.belledor.pirimobile.commons.cardloader.databinding.InstagramMainLayoutBinding

class NewsDetailInstagramViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailInstagramImage>(
        LayoutInflater.from(context).inflate(
            R.layout.instagram_main_layout,
            root,
            false
        )
    ) {

    /**
     * Null if the inflated view has no data binding.
     */
    val binding = DataBindingUtil.bind<InstagramMainLayoutBinding>(itemView)

    override fun bind(item: NewsDetailInstagramImage) {
    }
}
