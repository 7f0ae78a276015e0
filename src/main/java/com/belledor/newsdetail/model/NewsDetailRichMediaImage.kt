/*
 * Wraps one IRichMediaType as the RICH_MEDIA_IMAGE item for NewsDetailRichMediaImageViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailRichMediaImageViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType

/**
 * The text item takes the same interface type; only the content type and holder type tell them
 * apart.
 */
data class NewsDetailRichMediaImage(
    val imageData: IRichMediaType
) : NewsDetailBase<NewsDetailRichMediaImageViewHolder>(NewsDetailContentType.RICH_MEDIA_IMAGE)
