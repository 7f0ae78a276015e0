// Stand-in for the OneSignal push SDK (3.x) OSNotificationOpenResult: the notification that was opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification = new OSNotification();
}
