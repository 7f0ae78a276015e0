/*
 * Wraps one IRichMediaType as the RICH_MEDIA_TEXT item for NewsDetailRichMediaTextViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailRichMediaTextViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType

/**
 * Equality compares only textData, so two items built from the same rich-media object are equal.
 */
data class NewsDetailRichMediaText(
    val textData: IRichMediaType
) : NewsDetailBase<NewsDetailRichMediaTextViewHolder>(NewsDetailContentType.RICH_MEDIA_TEXT)
