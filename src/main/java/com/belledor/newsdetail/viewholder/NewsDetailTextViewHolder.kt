/*
 * A view holder for text blocks: it inflates the shared text card layout and sets the item's text
 * data on its binding, doing nothing when the view has no binding.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailText
import com.belledor.pirimobile.commons.cardloader.databinding.TextCardLayoutBinding

class NewsDetailTextViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailText>(
        LayoutInflater.from(context).inflate(R.layout.text_card_layout, root, false)
    ) {

    val binding: TextCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailText) {
        binding?.item = item.textData
    }
}
