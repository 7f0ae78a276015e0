package com.belledor.jalmevex.data.model;

/**
 * Prefixes of the notification topics a user follows: an author topic is "Author-" + author id,
 * a news topic "News-" + category id (the strings author_tag and news_tag).
 */
public enum SubscriptionType {
    TYPE_Author("Author-"),
    TYPE_NEWS("News-");

    private final String value;

    SubscriptionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
