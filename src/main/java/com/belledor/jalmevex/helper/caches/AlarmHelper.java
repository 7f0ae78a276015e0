package com.belledor.jalmevex.helper.caches;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.AuthorRepo;

/**
 * Daily refresh of the author cache: an inexact repeating alarm sends a broadcast to the given
 * receiver, which refreshes the cache through getAuthorsDataForCache.
 */
public class AlarmHelper {

    public static final int REQUEST_CODE = 1001;

    public static void setReminder(Context context, Class<?> receiver) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE,
                new Intent(context, receiver), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Asks the server when the author list last changed; with fetchItems the authors are
     * downloaded into Room when the cache is older.
     */
    public static void getAuthorsDataForCache(Context context, boolean fetchItems) {
        new AuthorRepo(ApiService.provideNetWorkCamelCaseApi(),
                RoomDb.getDatabase(context.getApplicationContext()).roomArticleDao(),
                context.getApplicationContext()).getCacheUpdatedDate(fetchItems);
    }
}
