/*
 * Immutable pair of a category id and a reload flag; the constructor takes the id first, then the
 * flag.
 */
package com.belledor.jalmevex.data.model.event;

public class FinanceRequestEvent {

    private final int categoryId;
    private final boolean isReload;

    public FinanceRequestEvent(int categoryId, boolean isReload) {
        this.categoryId = categoryId;
        this.isReload = isReload;
    }

    public boolean isReload() {
        return isReload;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
