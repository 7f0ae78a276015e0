/*
 * Wraps block quote data as a BLOCK_QUOTE item; equality and hash depend only on blockQuoteData.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailBlockQuoteViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IBlockQuoteType

data class NewsDetailBlockQuote(
    val blockQuoteData : IBlockQuoteType
) :  NewsDetailBase<NewsDetailBlockQuoteViewHolder>(NewsDetailContentType.BLOCK_QUOTE)
