package com.belledor.jalmevex.data.model;

/**
 * Prefixes of the notification topics a user follows: an author topic is "author-" + author id,
 * a news topic "news-" + category id (the strings author_tag and news_tag).
 */
public enum SubscriptionType {
    TYPE_Author("author-"),
    TYPE_NEWS("news-");

    private final String value;

    SubscriptionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
