/*
 * Inflates the news signature layout and binds a NewsDetailNewsSignature to it through data
 * binding, showing the writer photo only when the item has an image URL or path.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailNewsSignatureItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailNewsSignature

class NewsDetailNewsSignatureViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailNewsSignature>(
        LayoutInflater.from(context)
            .inflate(R.layout.news_detail_news_signature_item_layout, root, false)
    ) {

    /**
     * Declared nullable, so bind does nothing at all while this is null.
     */
    val binding: NewsDetailNewsSignatureItemLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailNewsSignature) {
        binding?.let {
            it.item = item
            // A blank image, including one made only of spaces, hides the photo with GONE so it
            // takes no space. Both branches set visibility because the same holder can be bound
            // again with another item.
            if (item.image.isBlank()) {
                binding.newsDetailWriterPhoto.visibility = View.GONE
            } else {
                binding.newsDetailWriterPhoto.visibility = View.VISIBLE
            }
        }
    }
}
