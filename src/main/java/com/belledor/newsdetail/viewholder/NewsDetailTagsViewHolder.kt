/*
 * Each bind rebuilds the chips in the item's FlowLayout from its tags, one TextView per tag with a
 * "#" prefix, and then shows or hides the layout.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailTagsItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailTags

/**
 * One "#tag" chip per tag, as the detail view shows them; hidden when the tags are empty.
 */
class NewsDetailTagsViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailTags>(
        LayoutInflater.from(context).inflate(R.layout.news_detail_tags_item_layout, root, false)
    ) {

    val binding: NewsDetailTagsItemLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailTags) {
        binding?.let { bind ->
            bind.item = item
            // Old chips are removed first, since a recycled holder still carries those of its last
            // item.
            bind.flowTag.removeAllViews()
            item.tags.forEach { tag ->
                val textView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.news_detail_flow_layout_tag_item, bind.flowTag, false) as TextView
                textView.text = "#$tag"
                bind.flowTag.addView(textView)
            }
            // The test is on the joined text. An empty list or a single empty tag gives an empty
            // string and hides the layout, while two empty tags join to "," and show it.
            bind.flowTag.visibility = if (item.tags.joinToString(",").isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
