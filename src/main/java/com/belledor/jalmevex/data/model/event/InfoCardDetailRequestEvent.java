/*
 * Carries one news id as an immutable String, set in the constructor.
 */
package com.belledor.jalmevex.data.model.event;

public class InfoCardDetailRequestEvent {

    private final String newsId;

    public InfoCardDetailRequestEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
