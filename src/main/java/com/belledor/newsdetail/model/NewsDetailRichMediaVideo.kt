/*
 * Wraps an IRichMediaType value as a news-detail item tagged RICH_MEDIA_VIDEO, which is bound by
 * type parameter to NewsDetailRichMediaVideoViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailRichMediaVideoViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType

data class NewsDetailRichMediaVideo(
    val videoData: IRichMediaType
) : NewsDetailBase<NewsDetailRichMediaVideoViewHolder>(NewsDetailContentType.RICH_MEDIA_VIDEO)
