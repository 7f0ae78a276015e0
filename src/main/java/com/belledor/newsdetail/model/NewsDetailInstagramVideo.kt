/*
 * Wraps Instagram media data as a news-detail item of type INSTAGRAM_VIDEO, paired with the video
 * view holder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailInstagramVideoViewHolder
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData

/**
 * Takes the same InstagramMediaData as the image item; only the content type and holder type
 * differ.
 */
data class NewsDetailInstagramVideo(
    val instagramData: InstagramMediaData
) : NewsDetailBase<NewsDetailInstagramVideoViewHolder>(NewsDetailContentType.INSTAGRAM_VIDEO)
