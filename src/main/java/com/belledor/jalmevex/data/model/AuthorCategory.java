/*
 * Maps author categories to fixed category ids read through getCategoryId; the ids are not
 * ordinals, since TODAY is declared first with 5.
 */
package com.belledor.jalmevex.data.model;

public enum  AuthorCategory {

    TODAY(5),
    ALL(0),
    NEWS(1),
    SPOR(3),
    ARSIV(4);

    private final int categoryId;

    AuthorCategory(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
