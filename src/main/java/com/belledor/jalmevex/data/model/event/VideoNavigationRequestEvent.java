/*
 * Describes a paged video request by string category id, nullable page and take values, and a
 * force-load flag.
 */
package com.belledor.jalmevex.data.model.event;

public class VideoNavigationRequestEvent {

    private final String categoryId;
    private final Integer take;
    private final Integer page;
    private final boolean isForceToLoad;

    /**
     * Takes page before take, the reverse of the field order. Both are Integer and may be null.
     */
    public VideoNavigationRequestEvent(String categoryId, Integer page, Integer take, boolean isForceToLoad) {
        this.categoryId = categoryId;
        this.page = page;
        this.take = take;
        this.isForceToLoad = isForceToLoad;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Integer getTake() {
        return take;
    }

    public boolean isForceToLoad() {
        return isForceToLoad;
    }

    public Integer getPage() {
        return page;
    }
}
