/*
 * Inflates the h4 card layout, unattached to the parent, and sets the h4Data of each NewsDetailH4
 * as the binding's item.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailH4
import com.belledor.pirimobile.commons.cardloader.databinding.H4CardLayoutBinding

class NewsDetailH4ViewHolder(context: Context, root: ViewGroup):
    NewsDetailBaseViewHolder<NewsDetailH4>(
        LayoutInflater.from(context).inflate(
            R.layout.h4_card_layout,
            root,
            false
        )
    ) {
    val binding: H4CardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailH4) {
        // Only the h4Data part of the model reaches the layout; with a null binding this line does
        // nothing.
        binding?.item = item.h4Data
    }
}
