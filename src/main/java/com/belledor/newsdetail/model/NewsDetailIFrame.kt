package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailIFrameViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIFrameType

/**
 * IFrame Sub-Class of Base Content Class
 */
data class NewsDetailIFrame(
    val iframeData: IIFrameType
) : NewsDetailBase<NewsDetailIFrameViewHolder>(NewsDetailContentType.IFRAME)
