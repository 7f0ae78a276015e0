/*
 * Each bind sets the embed data on the card binding and reloads its HTML into the web view with
 * JavaScript enabled.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailIEmbedExtended
import com.belledor.pirimobile.commons.cardloader.databinding.IembedExtendedCardLayoutBinding

/**
 * Shows the embed's HTML in the card's web view, with its caption below.
 */
class NewsDetailIEmbededExtendedViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailIEmbedExtended>(
        LayoutInflater.from(context).inflate(R.layout.iembed_extended_card_layout, root, false)
    ) {

    /**
     * Null when the inflated view carries no data binding, in which case bind does nothing.
     */
    val binding: IembedExtendedCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailIEmbedExtended) {
        binding?.let { bind ->
            bind.item = item.iEmbedExtededData
            bind.webView.settings.javaScriptEnabled = true
            // With a null base URL, relative links in the HTML have no page to resolve against.
            // The content is read as UTF-8 HTML and replaces any page a recycled holder was
            // showing.
            bind.webView.loadDataWithBaseURL(null, item.iEmbedExtededData.content, "text/html", "UTF-8", null)
        }
    }
}
