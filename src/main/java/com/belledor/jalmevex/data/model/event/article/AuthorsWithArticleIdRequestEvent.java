/*
 * Immutable pair of an author id and an article type, both primitive ints set at construction, so
 * neither can be null.
 */
package com.belledor.jalmevex.data.model.event.article;

public class AuthorsWithArticleIdRequestEvent {
    private final int authorId;
    private final int articleType;

    public AuthorsWithArticleIdRequestEvent(int authorId, int articleType) {
        this.authorId = authorId;
        this.articleType = articleType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getArticleType() {
        return articleType;
    }
}
