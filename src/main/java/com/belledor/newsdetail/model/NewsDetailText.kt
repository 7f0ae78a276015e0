/*
 * Wraps an ITextType value as a news-detail item tagged TEXT, typed to render through
 * NewsDetailTextViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailTextViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType

data class NewsDetailText(
    val textData: ITextType
) : NewsDetailBase<NewsDetailTextViewHolder>(NewsDetailContentType.TEXT)
