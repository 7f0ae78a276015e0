package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailIEmbededExtendedViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIEmbedExtendedType

/**
 * IEmbedExtended Sub-Class of Base Content Class
 */
data class NewsDetailIEmbedExtended(
    val iEmbedExtededData: IIEmbedExtendedType
) : NewsDetailBase<NewsDetailIEmbededExtendedViewHolder>(NewsDetailContentType.EMBED_EXTENDED)
