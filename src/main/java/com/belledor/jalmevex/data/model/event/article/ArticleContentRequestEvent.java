/*
 * Immutable value holder pairing an article type code with an article id. Both ints are fixed at
 * construction and read back through getters.
 */
package com.belledor.jalmevex.data.model.event.article;

public class ArticleContentRequestEvent {
    private final int articleType;
    private final int articleId;

    public ArticleContentRequestEvent(int articleType, int articleId) {
        this.articleType = articleType;
        this.articleId = articleId;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

}
