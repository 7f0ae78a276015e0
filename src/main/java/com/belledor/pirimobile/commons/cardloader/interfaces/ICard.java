/*
 * Read-only view of one card, except for its data: a type string, a BaseType payload that setData
 * can replace, nested child cards, and several numeric and string identifiers, titles and orders.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;

import java.util.List;

public interface ICard {
    String getType();

    BaseType getData();

    void setData(BaseType data);

    /**
     * Returns cards of this same contract, so cards can nest into a tree of any depth.
     */
    List<? extends ICard> getCards();

    int getCategoryId();

    int getId();

    int getNewsId();

    String getCardId();

    int getNewsTypeId();

    int getNewsRefId();

    int getOrder();

    String getTempId();

    String getTitle();

    int getMainCategoryId();
}
