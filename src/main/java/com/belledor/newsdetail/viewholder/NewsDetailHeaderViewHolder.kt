/*
 * Shows a NewsDetailHeader: a view with no click listener gets the item and a handler that opens
 * the gallery, and onRecycled clears the handler so the next bind runs.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailHeaderItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailHeader

class NewsDetailHeaderViewHolder(context: Context, root: ViewGroup) : NewsDetailBaseViewHolder<NewsDetailHeader>(LayoutInflater.from(context).inflate(R.layout.news_detail_header_item_layout, root, false)) {

    private val binding: NewsDetailHeaderItemLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailHeader) {
        // A view still holding a listener keeps its earlier item, even if a new one is passed.
        if (binding != null && !binding.view.hasOnClickListeners()) {
            binding.item = item

            binding.view.setOnClickListener {
                // Only images with imageCropId 0 go to the gallery, which opens at index 0.
                onDetailViewEventListener?.onGalleryClicked(item.images.filter { it.imageCropId == 0 }, 0)
            }
        }
    }

    override fun onRecycled(success: Boolean) {
        super.onRecycled(success)
        binding?.view?.setOnClickListener(null)
    }
}
