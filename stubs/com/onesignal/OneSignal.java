// Stand-in for the OneSignal push SDK (3.x): keeps the subscription flag; no push service is reached.
package com.onesignal;

public class OneSignal {
    private static boolean subscribed = true;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    public static void clearOneSignalNotifications() {
    }
}
