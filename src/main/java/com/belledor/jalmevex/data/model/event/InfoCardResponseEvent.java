/*
 * Returns a list of InfoCardItem for one category together with three flags: main-fragment,
 * force-load and whether the list came from cache. Every field is final.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.data.model.InfoCardItem;

import java.util.List;

public class InfoCardResponseEvent {

    private final List<InfoCardItem> cardItemList;
    private final int categoryId;
    private final boolean isMainFragment;
    private final boolean forceToLoad;
    private final boolean isFromCache;

    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getCardItemList. The three booleans are positional and share one type, so the caller's
     * argument order must match.
     */
    public InfoCardResponseEvent(List<InfoCardItem> cardItemList, int categoryId, boolean isMainFragment, boolean forceToLoad, boolean isFromCache) {
        this.cardItemList = cardItemList;
        this.categoryId = categoryId;
        this.isMainFragment = isMainFragment;
        this.forceToLoad = forceToLoad;
        this.isFromCache = isFromCache;
    }

    public List<InfoCardItem> getCardItemList() {
        return cardItemList;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isMainFragment() {
        return isMainFragment;
    }

    public boolean isForceToLoad() {
        return forceToLoad;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

}
