/*
 * Inflates the h5 card layout, unattached to the parent, and binds each NewsDetailH5's h5Data to
 * it.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailH5
import com.belledor.pirimobile.commons.cardloader.databinding.H5CardLayoutBinding

class NewsDetailH5ViewHolder(context: Context, root: ViewGroup):
    NewsDetailBaseViewHolder<NewsDetailH5>(
        LayoutInflater.from(context).inflate(
            R.layout.h5_card_layout,
            root,
            false
        )
    ) {
    /**
     * Created once per holder, so each rebind only swaps the item and reuses the same binding; it
     * is null-checked in bind.
     */
    val binding: H5CardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailH5) {
        binding?.item = item.h5Data
    }
}
