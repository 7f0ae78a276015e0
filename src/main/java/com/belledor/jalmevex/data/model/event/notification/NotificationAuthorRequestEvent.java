/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.belledor.jalmevex.data.model.event.notification;

public class NotificationAuthorRequestEvent {
}
