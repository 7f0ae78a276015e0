/*
 * Runs in the background on GCM intents that the wakeful receiver forwards, and dispatches them by
 * message type. onHandleIntent sends send errors, deleted-message notices and data messages to
 * onError, onDeletedMessages and onMessage. onMessage reads the payload extras and drops any push
 * record id that the file cache rejects. It then maps msgStyle to a BelleDorNotifier style, posts
 * the notification and hands the text to the application for on-screen display. The application
 * object must be a ControllerBase, because each handler casts it.
 */
package com.belledor.jalmevex.custom;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.client.entity.NotificationCache;
import com.belledor.jalmevex.client.process.FileCacheProcess;
import com.belledor.jalmevex.client.process.impl.FileCacheProcessImpl;

public abstract class GCMIntentServiceBase extends IntentService {

    private static final String TAG = "GCMIntentService";
    public static int notificationCount=0;
    /**
     * Each handler resolves this lazily from the application context; the cast requires the
     * Application class to extend ControllerBase.
     */
    private ControllerBase aController=null;
    /**
     * getCache creates this on first use.
     */
    private FileCacheProcess cache;

    
    
    public GCMIntentServiceBase(String name) {
        super(name);

    }

    /**
     * Whatever branch runs, even with empty extras, the method ends by releasing the wake lock
     * that the receiver's startWakefulService took.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle

            // Send errors pass a fixed error id rather than one read from the intent.
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                onError("error");

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                onDeletedMessages();

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                onMessage(intent);


            }

           
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiverBase.completeWakefulIntent(intent);
    }
    

     /**
      * Not synchronized itself; in this class only the synchronized updateCache calls it.
      */
     private FileCacheProcess getCache() {
        if (cache == null) {
            cache = new FileCacheProcessImpl(this);
        }
        return cache;
    }
      /**
       * Returns true when the message should be shown. A null pushRecordId skips the cache and
       * returns true. Otherwise the id goes through markProcessed, and a false result returns
       * false without writing the cache. The read, mark and write run under the service's lock, so
       * two calls on this instance cannot interleave.
       */
      synchronized boolean updateCache(String pushRecordId) {
        if (pushRecordId != null) {
            FileCacheProcess cacheService = getCache();
            NotificationCache notificationCache = cacheService.getNotificationCache();
            if (notificationCache == null) {
                notificationCache = new NotificationCache();
            }
            if (notificationCache.markProcessed(pushRecordId) == false) {
                return false;
            }
            cacheService.updateNotificationCache(notificationCache);

        }
        return true;
    }
    
    protected void onMessage(Intent intent) {
        if(aController==null) 
            aController = (ControllerBase) getApplicationContext();
        Log.i(TAG, "Received message");
        // These extra keys differ in case from the JSON keys that BelleDorNotificationBuilder
        // reads, for example msgStyle here against MsgStyle there.
        String category = intent.getExtras().getString("LinkName");
        String categoryName = intent.getExtras().getString("Name");
        String categoryColor = intent.getExtras().getString("Color");
        String newsId = intent.getExtras().getString("Id");
        String messageStyle = intent.getExtras().getString("msgStyle");
        String shareUrl = intent.getExtras().getString("shareUrl");
        String imgUrl = intent.getExtras().getString("image");
        String title = intent.getExtras().getString("title");
        String largeText = intent.getExtras().getString("message");
        String type = intent.getExtras().getString("Type");
        String pushRecordId = intent.getExtras().getString("pushRecordId");
        // The duplicate check runs before any notification work, so a rejected pushRecordId
        // produces no notification and no on-screen message.
        if(!updateCache(pushRecordId)){
            return;
        }

        if (categoryName != null) {
            categoryName= categoryName.toUpperCase();
        }        
        // The newsUrl extra becomes the videoUrl passed to the notifier.
        String videoUrl = intent.getExtras().getString("newsUrl");
        // A missing or unknown msgStyle gives the normal style of BelleDorNotifier.
        int style =BelleDorNotifier.NORMAL;
        if(messageStyle !=null)
            switch (messageStyle) {
                case "bigText":
                    style = BelleDorNotifier.BIG_TEXT_STYLE;
                    break;
                case "bigImage":
                    style = BelleDorNotifier.BIG_PICTURE_STYLE;
                    break;
                case "bigTitle":
                    style = BelleDorNotifier.BIG_TITLE_STYLE;
                    break;
                default:
                    style =BelleDorNotifier.NORMAL;        
            }
        
        BelleDorNotifier notifier = new BelleDorNotifier(this);
        notifier.notify(style, largeText, title, imgUrl, shareUrl, newsId, category, categoryName, categoryColor, type, videoUrl);
        // After the notification is posted, the same message text goes to the application, which
        // is passed as its own context.
        aController.displayMessageOnScreen(aController, largeText);

    }

    /**
     * Posts a generic notification through generateNotification rather than through
     * BelleDorNotifier.
     */
    protected void onDeletedMessages() {
            if(aController==null) 
            aController = (ControllerBase) getApplicationContext();
        Log.i(TAG, "Received deleted messages notification");
        String message = " gcm_deleted";;
        
        // notifies user
        generateNotification(aController, message);
    }

    /**
     * Only logs the error id.
     */
    public void onError(String errorId) {
        if(aController==null) 
            aController = (ControllerBase) getApplicationContext();
        Log.i(TAG, "Received error: " + errorId);
    }

    /**
     * Issues a notification to inform the user that server has sent a message.
     */
    private  void generateNotification(Context context, String message) {
        // Builds a basic notification titled with the app name, carrying the given message, that
        // opens MainActivity when tapped.
        int icon = R.drawable.ic_launcher;
        
        long when = System.currentTimeMillis();
        String title = context.getString(R.string.app_name);

        Intent notificationIntent = new Intent(context, MainActivity.class);
        // set intent so it does not start a new activity
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The clock-based request code keeps this PendingIntent apart from those of earlier
        // notices.
        PendingIntent intent =
                PendingIntent.getActivity(context, (int)System.currentTimeMillis(), notificationIntent, 0);
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        Notification notification = new Notification.Builder(context)
          .setContentTitle(title)
          .setContentText(message)
          .setContentIntent(intent)
          .setSmallIcon(icon)
          .setWhen(when)
          .setAutoCancel(true)
          .setVibrate(new long[]{1000}).build(); 

        // The fixed id 0 makes each new notice from this method replace the previous one instead
        // of adding another.
        notificationManager.notify(0, notification);

    }
}
