/*
 * Immutable page and take pair for a paged notification request; the constructor takes page first,
 * then take.
 */
package com.belledor.jalmevex.data.model.event;

public class NotificationRequestEvent {

    private final int page;
    private final int take;

    public NotificationRequestEvent(int page, int take) {
        this.page = page;
        this.take = take;
    }

    public int getPage() {
        return page;
    }

    public int getTake() {
        return take;
    }

}
