/*
 * Immutable paging request for a gallery listing: a news category, page and take as boxed Integers
 * that may be null, and a primitive reload flag.
 */
package com.belledor.jalmevex.data.model.event.gallery;

import com.belledor.jalmevex.data.model.NewsCategory;

public class GalleryPageRequestEvent {
    private final NewsCategory category;
    private final Integer page;
    private final Integer take;
    private final boolean isReload;

    /**
     * Arguments run page then take; swapping them still compiles, since both are Integer.
     */
    public GalleryPageRequestEvent(NewsCategory category, Integer page, Integer take, boolean isReload) {
        this.category = category;
        this.page = page;
        this.take = take;
        this.isReload = isReload;
    }

    public NewsCategory getCategory() {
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
