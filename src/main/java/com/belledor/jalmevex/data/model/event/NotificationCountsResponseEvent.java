/*
 * Wraps one NotificationCounts object, stored by reference at construction and returned unchanged;
 * the class adds no logic of its own.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.data.model.NotificationCounts;

public class NotificationCountsResponseEvent {

    private final NotificationCounts notificationCounts;

    public NotificationCountsResponseEvent(NotificationCounts notificationCounts) {
        this.notificationCounts = notificationCounts;
    }

    public NotificationCounts getNotificationCounts() {
        return notificationCounts;
    }
}
