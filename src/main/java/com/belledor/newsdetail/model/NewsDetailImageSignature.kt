package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailImageSignatureViewHolder

/**
 * ImageSignature Sub-Class of Base Content Class
 */
data class NewsDetailImageSignature(
    val title: String = "",
    val reporter: String = ""
) : NewsDetailBase<NewsDetailImageSignatureViewHolder>(NewsDetailContentType.IMAGE_SIGNATURE)
