/*
 * A view holder that inflates the spot item layout and hands each NewsDetailSpot to its binding to
 * fill the views; if the view has no binding, bind does nothing.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailSpotItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailSpot

class NewsDetailSpotViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailSpot>(
        LayoutInflater.from(context).inflate(R.layout.news_detail_spot_item_layout, root, false)
    ) {

    val binding: NewsDetailSpotItemLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailSpot) {
        binding?.item = item
    }
}
