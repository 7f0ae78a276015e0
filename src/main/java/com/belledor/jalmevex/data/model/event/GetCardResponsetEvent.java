/*
 * Bundles a Card with its position, the pager size, an AppBarManager and an
 * OnDetailViewEventListener. All five fields are final and are returned as given.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;

public class GetCardResponsetEvent {
    private final Card card;
    private final int position;
    private final int pagerSize;
    private final AppBarManager appBarManager;
    private final OnDetailViewEventListener detailViewEventListener;

    /**
     * Argument order puts pagerSize before position, the reverse of the field order. Both are
     * ints, so swapping them still compiles and silently mixes up the values.
     */
    public GetCardResponsetEvent(Card card, int pagerSize, int position, AppBarManager appBarManager, OnDetailViewEventListener detailViewEventListener) {
        this.card = card;
        this.position = position;
        this.pagerSize = pagerSize;
        this.appBarManager = appBarManager;
        this.detailViewEventListener = detailViewEventListener;
    }

    public Card getCard() {
        return card;
    }

    public int getPosition() {
        return position;
    }

    public int getPagerSize() {
        return pagerSize;
    }

    public AppBarManager getAppBarManager() {
        return appBarManager;
    }

    public OnDetailViewEventListener getDetailViewEventListener() {
        return detailViewEventListener;
    }

}
