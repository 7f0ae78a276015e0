/*
 * Wraps Instagram media data as a news-detail item of type INSTAGRAM_IMAGE, paired with the image
 * view holder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailInstagramImageViewHolder
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData

/**
 * Data-class equality and hashCode use only instagramData, not the content type passed to the
 * base.
 */
data class NewsDetailInstagramImage(
    val instagramData: InstagramMediaData
) : NewsDetailBase<NewsDetailInstagramImageViewHolder>(NewsDetailContentType.INSTAGRAM_IMAGE)
