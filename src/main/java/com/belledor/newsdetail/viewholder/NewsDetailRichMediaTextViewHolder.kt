/*
 * Inflates the shared rich media text card and binds the textData of a NewsDetailRichMediaText to
 * it. Unlike the other holders, it sets no click handling.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailRichMediaText
import com.belledor.pirimobile.commons.cardloader.databinding.RichMediaTextCardLayoutBinding

class NewsDetailRichMediaTextViewHolder(
    context: Context, root: ViewGroup)
    : NewsDetailBaseViewHolder<NewsDetailRichMediaText>(
        LayoutInflater.from(context)
            .inflate(R.layout.rich_media_text_card_layout, root, false)
    ) {

    val binding: RichMediaTextCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailRichMediaText) {
        binding?.let {
            // Only the binding variable is set; the layout's own binding expressions render the
            // text.
            it.item = item.textData
        }
    }


}
