package com.belledor.jalmevex.data.model.event.notification;

/**
 * No fields or methods; an instance holds nothing but its type.
 */
public class NotificationCategoryRequestEvent {
}
