/*
 * Pairs two article types with integer codes; the code differs from the ordinal, since TYPE_MAIN
 * is 1.
 */
package com.belledor.jalmevex.data.model;

public enum ArticleType {

    TYPE_MAIN (1), TYPE_FRAGMENT (0);

    private final int articleType;

    ArticleType(int articleType) {
        this.articleType = articleType;
    }

    public int getArticleType() {
        return articleType;
    }
}
