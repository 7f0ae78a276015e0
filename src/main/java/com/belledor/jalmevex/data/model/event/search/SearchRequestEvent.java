/*
 * Mutable search request holding a search key, a page number and a reload flag. Setters let one
 * instance be updated in place after construction.
 */
package com.belledor.jalmevex.data.model.event.search;

public class SearchRequestEvent {
    /**
     * Not final, so setSearchKey may change it later, including to null.
     */
    private String searchKey;
    private int page;
    private boolean isReload;

    public SearchRequestEvent(String searchKey, int page, boolean isReload) {
        this.searchKey = searchKey;
        this.page = page;
        this.isReload = isReload;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getPage() {
        return page;
    }

    public boolean isReload() {
        return isReload;
    }

    /**
     * Overwrites the page given at construction; the class enforces no range on it.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
