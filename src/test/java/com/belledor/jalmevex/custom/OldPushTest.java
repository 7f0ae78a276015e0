/*
 * Sends the GCM receive broadcast with every push field and checks that the manifest's receiver
 * starts GcmIntentService with that intent. It then runs the service by hand on the same intent
 * and counts the notifications it posts. Handling the same intent a second time, with the same
 * pushRecordId, must leave the count at one.
 */
package com.belledor.jalmevex.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jalmevex.com.GcmIntentService;

/** The older version's push path in the app: the GCM receiver of the manifest hands a message to its intent service, which posts the notification. */
@RunWith(RobolectricTestRunner.class)
public class OldPushTest {

    @Test
    public void receivedMessageBecomesNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Son dakika").putExtra("message", "Meclis toplandı")
                .putExtra("LinkName", "gundem").putExtra("Name", "Gündem").putExtra("Id", "42")
                .putExtra("Type", "1").putExtra("pushRecordId", "p-1");

        app.sendOrderedBroadcast(push, null);
        // The ordered broadcast is delivered through the main looper, so idling it runs the
        // receiver before the started service is looked up.
        ShadowLooper.idleMainLooper();
        // Robolectric only records a started service and does not run it, so the intent is taken
        // from the shadow application here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());

        // Building the service and calling handleIntent directly runs the message handling
        // synchronously, so the notification is there when the next line reads it.
        Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Son dakika", n.extras.getString(Notification.EXTRA_TITLE));
        // A non-null content intent means a tap on the notification leads somewhere.
        assertNotNull(n.contentIntent);

        // The same push record again is a duplicate: no second notification.
        Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();
        assertEquals(1, shadowOf(nm).size());
    }
}
