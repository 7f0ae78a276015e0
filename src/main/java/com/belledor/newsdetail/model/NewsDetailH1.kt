/*
 * Wraps H1 card data as a news-detail model tagged with the H1 content type.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailH1ViewHolder
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH1Type

data class NewsDetailH1(val h1Data: IH1Type): NewsDetailBase<NewsDetailH1ViewHolder>(NewsDetailContentType.H1)
