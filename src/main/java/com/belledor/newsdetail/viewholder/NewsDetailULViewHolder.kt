/*
 * Binds the UL data of a news-detail item into a card inflated from ul_card_layout, and passes the
 * holder's detail-view event listener on to the item's cardLoader.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailUL
import com.belledor.pirimobile.commons.cardloader.databinding.UlCardLayoutBinding

class NewsDetailULViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailUL>(
    LayoutInflater.from(context).inflate(R.layout.ul_card_layout, root, false)
) {
    val binding = DataBindingUtil.bind<UlCardLayoutBinding>(itemView)
    override fun bind(item: NewsDetailUL) {
        binding?.item = item.ulData
        // With no listener set, the cardLoader is left unchanged.
        onDetailViewEventListener?.run {
            item.cardLoader?.setOnDetailViewEventListener(this)
        }
    }
}
