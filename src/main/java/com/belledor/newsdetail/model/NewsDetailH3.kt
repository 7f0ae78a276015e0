package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailH3ViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH3Type

/**
 * H3 Sub-Class of Base Content Class
 */
data class NewsDetailH3(
    val h3Data: IH3Type
) : NewsDetailBase<NewsDetailH3ViewHolder>(NewsDetailContentType.H3)
