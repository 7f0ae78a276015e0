package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailH4ViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH4Type

/**
 * H4 Sub-Class of Base Content Class
 */
data class NewsDetailH4(
    val h4Data: IH4Type
) : NewsDetailBase<NewsDetailH4ViewHolder>(NewsDetailContentType.H4)
