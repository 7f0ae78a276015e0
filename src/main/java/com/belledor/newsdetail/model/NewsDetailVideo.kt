/*
 * Wraps an IVideoType value as a news-detail item tagged VIDEO, typed to render through
 * NewsDetailVideoViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailVideoViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType

data class NewsDetailVideo (
    val videoData: IVideoType
) : NewsDetailBase<NewsDetailVideoViewHolder>(NewsDetailContentType.VIDEO)
