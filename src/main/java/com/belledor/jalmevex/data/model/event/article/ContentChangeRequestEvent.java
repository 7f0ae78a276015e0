/*
 * Immutable payload tying a list position to an article id, an author id and a bookmark entity,
 * all set once.
 */
package com.belledor.jalmevex.data.model.event.article;

import com.belledor.piriidcore.models.comment.BookmarkEntity;

public class ContentChangeRequestEvent {
    private final int position;
    private final int articleId;
    private final int authorId;
    private final BookmarkEntity bookmarkEntity;

    /**
     * Parameter order differs from field order: the bookmark comes third and authorId last, so
     * callers must pass them in that order.
     */
    public ContentChangeRequestEvent(int position, int articleId, BookmarkEntity bookmarkEntity, int authorId) {
        this.position = position;
        this.articleId = articleId;
        this.bookmarkEntity = bookmarkEntity;
        this.authorId = authorId;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getPosition() {
        return position;
    }

    public int getArticleId() {
        return articleId;
    }

    public BookmarkEntity getBookmarkEntity() {
        return bookmarkEntity;
    }
}
