package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailH5ViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH5Type

/**
 * H5 Sub-Class of Base Content Class
 */
data class NewsDetailH5(
    val h5Data: IH5Type
) : NewsDetailBase<NewsDetailH5ViewHolder>(NewsDetailContentType.H5)
