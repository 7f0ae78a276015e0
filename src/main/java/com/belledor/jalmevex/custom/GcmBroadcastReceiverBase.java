package com.belledor.jalmevex.custom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Sends every received intent to the component named by the application's intentService(), and
 * holds a wake lock until that service calls completeWakefulIntent.
 */
public abstract class GcmBroadcastReceiverBase extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Explicitly specify which intent service will handle the intent.
        ControllerBase application = (ControllerBase) context.getApplicationContext();
        ComponentName comp = application.intentService();
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context,(intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
