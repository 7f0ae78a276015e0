/*
 * Each bind sets the iframe data on the card binding and loads its HTML into the web view with
 * JavaScript enabled.
 */
package com.belledor.newsdetail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belledor.newsdetail.R
import com.belledor.newsdetail.model.NewsDetailIFrame
import com.belledor.pirimobile.commons.cardloader.databinding.IframeCardLayoutBinding

/**
 * Shows the iframe's HTML in the card's web view.
 */
class NewsDetailIFrameViewHolder(context: Context, root: ViewGroup) :
    NewsDetailBaseViewHolder<NewsDetailIFrame>(
        LayoutInflater.from(context).inflate(R.layout.iframe_card_layout, root, false)
    ) {

    /**
     * Null when the item view carries no data binding, which turns bind into a no-op.
     */
    val binding: IframeCardLayoutBinding? = DataBindingUtil.bind(itemView)

    override fun bind(item: NewsDetailIFrame) {
        binding?.let { bind ->
            bind.item = item.iframeData
            bind.webView.settings.javaScriptEnabled = true
            // Loading on every bind replaces the page of a previous item in a recycled holder; no
            // base URL is given.
            bind.webView.loadDataWithBaseURL(null, item.iframeData.content, "text/html", "UTF-8", null)
        }
    }
}
