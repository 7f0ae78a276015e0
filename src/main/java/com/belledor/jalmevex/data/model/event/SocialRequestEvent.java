/*
 * Immutable pair of a NewsCategory and a reload flag, set together in the constructor and returned
 * as given. Neither value has a default.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.data.model.NewsCategory;

public class SocialRequestEvent {

    private final NewsCategory category;
    private final boolean isReload;

    public SocialRequestEvent(NewsCategory category, boolean isReload) {
        this.category = category;
        this.isReload = isReload;
    }

    public NewsCategory getCategory() {
        return category;
    }

    public boolean isReload() {
        return isReload;
    }
}
