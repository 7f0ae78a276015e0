/*
 * Pairs IUlType data with optional cards and a CardLoader as a UL item for NewsDetailULViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailULViewHolder
import com.belledor.pirimobile.commons.cardloader.CardLoader
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IUlType

data class NewsDetailUL(
    val ulData: IUlType,
    val cards: List<ICard>? = listOf(),
    val cardLoader: CardLoader? = null
) : NewsDetailBase<NewsDetailULViewHolder>(NewsDetailContentType.UL)
