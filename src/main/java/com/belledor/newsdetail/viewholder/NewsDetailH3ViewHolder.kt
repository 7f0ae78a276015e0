/*
 * Inflates the h3 card layout, unattached to the parent, and hands the h3Data of each NewsDetailH3
 * to the generated binding.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailH3
import com.belledor.pirimobile.commons.cardloader.databinding.H3CardLayoutBinding

class NewsDetailH3ViewHolder(context: Context, root: ViewGroup):
    NewsDetailBaseViewHolder<NewsDetailH3>(
        LayoutInflater.from(context).inflate(
            R.layout.h3_card_layout,
            root,
            false
        )
    ) {
    /**
     * Nullable: when no binding exists, bind leaves the card unchanged rather than failing.
     */
    val binding: H3CardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailH3) {
        binding?.item = item.h3Data
    }
}
