/*
 * Carries one INewsType record as the news-detail item of type NEWS for NewsDetailNewsViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailNewsViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType

data class NewsDetailNews(
    val newsData: INewsType
) : NewsDetailBase<NewsDetailNewsViewHolder>(NewsDetailContentType.NEWS)
