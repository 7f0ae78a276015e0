/*
 * Carries one OneSignal notification object in a public field.
 */
package com.belledor.jalmevex.activity;

import com.onesignal.OSNotification;

public class InFocusNotificationEvent {
    public OSNotification notification;

    public InFocusNotificationEvent(OSNotification notification) {
        this.notification = notification;
    }
}
