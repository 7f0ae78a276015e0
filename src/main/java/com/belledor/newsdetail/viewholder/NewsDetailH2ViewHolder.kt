/*
 * Inflates the h2 card layout, unattached to the parent, and binds the h2Data of each NewsDetailH2
 * to it by data binding.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailH2
import com.belledor.pirimobile.commons.cardloader.databinding.H2CardLayoutBinding

class NewsDetailH2ViewHolder(context: Context, root: ViewGroup):
    NewsDetailBaseViewHolder<NewsDetailH2>(
        LayoutInflater.from(context).inflate(
            R.layout.h2_card_layout,
            root,
            false
        )
    ) {
    /**
     * When this is null, bind skips the assignment and the card keeps its old content.
     */
    val binding: H2CardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailH2) {
        binding?.item = item.h2Data
    }
}
