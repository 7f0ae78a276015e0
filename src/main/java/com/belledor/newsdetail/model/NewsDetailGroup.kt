/*
 * Holds group card data for news detail, together with a card list that defaults to empty and an
 * optional card loader that defaults to null. Its base receives the GROUP content type.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailGroupViewHolder
import com.belledor.pirimobile.commons.cardloader.CardLoader
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGroupType

data class NewsDetailGroup(val groupData: IGroupType,
                           val cards: List<ICard> = listOf(),
                           val cardLoader: CardLoader? = null
                          ) : NewsDetailBase<NewsDetailGroupViewHolder>(NewsDetailContentType.GROUP)
