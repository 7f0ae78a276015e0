/*
 * Binds a NewsDetailImageSignature to its layout and hides the title or reporter view when that
 * text is blank.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.databinding.NewsDetailImageSignatureItemLayoutBinding
import com.belledor.newsdetail.model.NewsDetailImageSignature

class NewsDetailImageSignatureViewHolder(context: Context, root: ViewGroup): NewsDetailBaseViewHolder<NewsDetailImageSignature>(
    LayoutInflater.from(context).inflate(
        R.layout.news_detail_image_signature_item_layout,
        root,
        false
    )
) {
    val binding: NewsDetailImageSignatureItemLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailImageSignature) {
        binding?.let { v ->
            v.item = item

            // isBlank also counts whitespace-only text as empty; GONE frees the view's space, and
            // since both views are set on every bind, a reused view takes no stale visibility.
            v.imageTitle.visibility = if (item.title.isBlank()) View.GONE else View.VISIBLE
            v.imageReporter.visibility = if (item.reporter.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
