/*
 * Renders a block quote row by inflating its card layout and assigning the item's quote data to
 * the data binding, whose layout expressions fill the views.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailBlockQuote
import com.belledor.pirimobile.commons.cardloader.databinding.BlockQuoteCardLayoutBinding

class NewsDetailBlockQuoteViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailBlockQuote>(LayoutInflater.from(context).inflate(R.layout.block_quote_card_layout, root, false)) {

    /**
     * DataBindingUtil.bind returns null if the layout is not a data binding layout; bind then does
     * nothing.
     */
    val binding: BlockQuoteCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailBlockQuote) {
        binding?.let { bind ->
            bind.item = item.blockQuoteData
        }
    }
}
