// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a started service that hands the intent's extras to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * No push service delivers here: a message arrives as an Intent whose extras are the message (see
 * RemoteMessage), started on this service. Unless handleIntentOnMainThread takes it, handleIntent runs on a
 * worker thread and the service stops itself when the last one is done.
 */
public class FirebaseMessagingService extends Service {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (handleIntentOnMainThread(intent)) {
            stopSelfResult(startId);
        } else {
            worker.execute(() -> {
                try {
                    handleIntent(intent);
                } finally {
                    main.post(() -> stopSelfResult(startId));
                }
            });
        }
        return START_NOT_STICKY;
    }

    /** Returns true when the intent was handled here, on the main thread. */
    public boolean handleIntentOnMainThread(Intent intent) {
        return false;
    }

    /** Turns the intent's extras into a RemoteMessage for onMessageReceived (on the calling thread). */
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        Bundle extras = intent.getExtras();
        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
