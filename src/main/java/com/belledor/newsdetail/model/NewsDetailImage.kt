package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailImageViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType

/**
 * Image Sub-Class of Base Content Class
 */
data class NewsDetailImage(
    val imageData: IImageType
) : NewsDetailBase<NewsDetailImageViewHolder>(NewsDetailContentType.IMAGE)
