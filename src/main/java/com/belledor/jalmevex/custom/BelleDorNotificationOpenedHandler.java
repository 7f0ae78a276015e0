/*
 * Handles a tap on a OneSignal notification: it rebuilds the open Intent from the payload's
 * additional data, with no notification builder, and starts that activity from the stored context.
 */
package com.belledor.jalmevex.custom;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

class BelleDorNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    private Context context;

    BelleDorNotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        BelleDorNotificationBuilder belleDorNotificationBuilder =
                new BelleDorNotificationBuilder(context, null, result.notification.payload.additionalData);
        Intent intent = belleDorNotificationBuilder.createOpenIntent();
        // NEW_TASK is required because startActivity is called on a plain Context, not an
        // Activity; the other two flags act on an instance of the target already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
