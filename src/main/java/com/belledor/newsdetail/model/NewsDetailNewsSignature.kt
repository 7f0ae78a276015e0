/*
 * Holds signature, agency and date text plus an image for the NEWS_SIGNATURE item.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailNewsSignatureViewHolder

/**
 * Only image has no default, so the text fields become empty strings when left out.
 */
data class NewsDetailNewsSignature(
    val signatures: String = "",
    val agencies: String = "",
    val newsDate: String = "",
    val image: String,
) : NewsDetailBase<NewsDetailNewsSignatureViewHolder>(NewsDetailContentType.NEWS_SIGNATURE)
