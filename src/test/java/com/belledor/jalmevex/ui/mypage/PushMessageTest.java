/*
 * Drives the app's Firebase messaging service directly under Robolectric with a hand-built data
 * message, then reads back what the shadow notification manager holds. The first test follows the
 * message to a posted notification and on through its tap intent to the news screen. The second
 * turns the notification preference off before the message arrives and expects nothing to be
 * posted.
 */
package com.belledor.jalmevex.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.belledor.jalmevex.helper.notification.fcm.MyFirebaseMessagingService;
import com.belledor.jalmevex.ui.activities.NewsDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message handed to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Builds a data-only message with the keys Id, Title, Content and Type; the id string is
     * expected back both as the notification's id and as the opened screen's int newsId.
     */
    private static RemoteMessage news(String id) {
        return new RemoteMessage.Builder("app").addData("Id", id).addData("Title", "Başlık")
                .addData("Content", "Metin").addData("Type", "1").build();
    }

    @Test
    public void messageBecomesNotificationWhoseTapOpensTheNews() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(news("42"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under 42, the message's Id, so the service must post it
        // under that number.
        Notification notification = shadowOf(manager).getNotification(42);
        assertEquals("Başlık", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        // When the tap intent holds a stack of intents, the last one is the screen the user lands
        // on, so only that one is checked.
        Intent detail = opened[opened.length - 1];
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(42, detail.getIntExtra("newsId", 0));
    }

    @Test
    public void nothingIsShownWhenNotificationsAreOff() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // commit writes synchronously, so the switch is already off when onMessageReceived reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("notification_all", false).commit();
        service.onMessageReceived(news("7"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
