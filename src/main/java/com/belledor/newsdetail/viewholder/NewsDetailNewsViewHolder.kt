/*
 * Inflates the shared news card layout and fills it with the newsData of a NewsDetailNews. Tapping
 * the card reports that news id to the detail event listener.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailNews
import com.belledor.pirimobile.commons.cardloader.databinding.NewsCardLayoutBinding

class NewsDetailNewsViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailNews>(
        LayoutInflater.from(context)
            .inflate(R.layout.news_card_layout, root, false)
    ) {

    val binding: NewsCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailNews) {
        binding?.let {
            it.item = item.newsData
            // The listener is read at tap time, so one set after binding still gets the event.
            // With no listener the tap is ignored.
            binding.root.setOnClickListener {
                onDetailViewEventListener?.onRelatedNewsClicked(item.newsData.id)
            }
        }
    }

}
