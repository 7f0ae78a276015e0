/*
 * Presents an ad unit as one more item in a list of cards: getType returns the tag "ADS" and
 * getData hands out the ADType holding the unit id and its sizes. Every numeric getter returns 0,
 * getCards and the other string getters return null, and setData ignores its argument, so the ad
 * data is fixed once the card is constructed.
 */
package com.belledor.pirimobile.commons.cardloader;

import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;

import java.util.List;

public class ADCard implements ICard {
    private ADType ads;

    public ADCard(ADType ads) {
        this.ads = ads;
    }

    /**
     * Wraps the id in an ADType, which then requests only the default MEDIUM_RECTANGLE size.
     */
    public ADCard(String adUnitId) {
        this.ads = new ADType(adUnitId);
    }

    @Override
    public List<? extends ICard> getCards() {
        return null;
    }

    @Override
    public int getCategoryId() {
        return 0;
    }

    @Override
    public BaseType getData() {
        return ads;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public int getMainCategoryId() {
        return 0;
    }

    @Override
    public int getNewsId() {
        return 0;
    }

    @Override
    public int getNewsRefId() {
        return 0;
    }

    @Override
    public int getNewsTypeId() {
        return 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public String getTempId() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getType() {
        return "ADS";
    }

    @Override
    public String getCardId() {
        return null;
    }

    @Override
    public void setData(BaseType data) {

    }
}
