/*
 * Wraps an ITwitterType value as a news-detail item tagged TWITTER, typed to render through
 * NewsDetailTwitterViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailTwitterViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType

data class NewsDetailTwitter(
    val twitterData: ITwitterType
) : NewsDetailBase<NewsDetailTwitterViewHolder>(NewsDetailContentType.TWITTER)
