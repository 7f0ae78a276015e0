// Stand-in for the OneSignal push SDK (3.x) OSNotificationPayload: the notification's additional data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
