/*
 * Wraps H2 card data as a news-detail model tagged with the H2 content type.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailH2ViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH2Type

data class NewsDetailH2(val h2Data: IH2Type): NewsDetailBase<NewsDetailH2ViewHolder>(NewsDetailContentType.H2)
