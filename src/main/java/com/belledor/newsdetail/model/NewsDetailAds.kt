/*
 * Wraps ad data as an ADS list item typed to the video holder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailVideoViewHolder
import com.belledor.pirimobile.commons.cardloader.ADType

data class NewsDetailAds(
    val adsData : ADType
) :  NewsDetailBase<NewsDetailVideoViewHolder>(NewsDetailContentType.ADS)
