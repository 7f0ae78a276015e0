/*
 * Wraps a BaseType so it can be passed where an ICard is expected. Only getData and setData touch
 * the wrapped value; every other getter returns a fixed empty string, zero or a new empty list.
 */
package com.belledor.pirimobile.commons.cardloader.helper

import com.belledor.pirimobile.commons.cardloader.interfaces.ICard
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType

class Card(var cardData: BaseType) : ICard {
    override fun getCardId(): String = ""

    override fun getType(): String = ""

    override fun getId(): Int = 0

    override fun getOrder(): Int = 0

    override fun getTitle(): String = ""

    override fun getCards(): List<ICard> = ArrayList<ICard>()

    override fun getNewsId(): Int = 0

    override fun getCategoryId(): Int = 0

    override fun getMainCategoryId(): Int = 0

    override fun getNewsTypeId(): Int = 0

    override fun getNewsRefId(): Int = 0

    override fun getTempId(): String = ""

    override fun getData(): BaseType = cardData

    override fun setData(data: BaseType?) {
        // A null argument throws NullPointerException here and leaves cardData unchanged.
        cardData = data!!
    }
}
