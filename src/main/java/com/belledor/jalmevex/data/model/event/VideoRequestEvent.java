/*
 * Like VideoNavigationRequestEvent, except that the category is a nullable Integer instead of a
 * String and the flag is named reload.
 */
package com.belledor.jalmevex.data.model.event;

public class VideoRequestEvent {

    private final Integer category;
    private final Integer page;
    private final Integer take;
    private final boolean isReload;

    /**
     * Argument order is category, page, take, isReload. All three numbers are boxed, so any of
     * them may be null.
     */
    public VideoRequestEvent(Integer category, Integer page,Integer take,boolean isReload) {
        this.category = category;
        this.take = take;
        this.page = page;
        this.isReload = isReload;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getTake() {
        return take;
    }

    public Integer getPage() {
        return page;
    }

    public boolean isReload() {
        return isReload;
    }
}
