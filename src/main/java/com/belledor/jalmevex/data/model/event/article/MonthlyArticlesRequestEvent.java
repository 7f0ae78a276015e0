/*
 * Immutable pairing of an author id with a date kept as a plain String; nothing here parses or
 * checks its format.
 */
package com.belledor.jalmevex.data.model.event.article;

public class MonthlyArticlesRequestEvent {
    private final int authorId;
    private final String date;

    public MonthlyArticlesRequestEvent(int authorId, String date) {
        this.authorId = authorId;
        this.date = date;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getDate() {
        return date;
    }

}
