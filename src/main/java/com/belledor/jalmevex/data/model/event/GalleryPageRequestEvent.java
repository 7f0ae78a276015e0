/*
 * Describes a paged gallery request with a string category id, a page number, a page size named
 * take and a force-load flag.
 */
package com.belledor.jalmevex.data.model.event;

public class GalleryPageRequestEvent {

    private final String categoryId;
    private final boolean forceToload;
    private int page;
    private int take;

    /**
     * Arguments come in the order category, page, take, then the flag, which differs from the
     * field order above.
     */
    public GalleryPageRequestEvent(String categoryId, int page, int take, boolean forceToload) {
        this.categoryId = categoryId;
        this.page = page;
        this.take = take;
        this.forceToload = forceToload;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getTake() {
        return take;
    }

    public int getPage() {
        return page;
    }

    public boolean isForceToload() {
        return forceToload;
    }
}
