/*
 * Records, for notifications, the video gallery and the photo gallery, when each was last checked,
 * as epoch milliseconds in one private SharedPreferences file. Each public update method writes
 * the current time under its own key, and the matching getter reads that key back. All six public
 * methods delegate to the two private helpers, so the keys and the default live in one place.
 */
package com.belledor.jalmevex.helper.notification;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationCountsHelper {

    private static final String PREFERENCES_NAME = "NOTIFICATION_COUNTS";

    private static final String VIDEO_GALLERY_DATE = "VIDEO_GALLERY_DATE";
    private static final String PHOTO_GALLERY_DATE = "PHOTO_GALLERY_DATE";
    private static final String NOTIFICATION_DATE = "NOTIFICATION_DATE";

    public static void updateLastCheckedDateOfNotifications(Context context) {
        updateLastCheckedDate(context, NOTIFICATION_DATE);
    }

    public static void updateLastCheckedDateOfVideoGallery(Context context) {
        updateLastCheckedDate(context, VIDEO_GALLERY_DATE);
    }

    public static void updateLastCheckedDateOfPhotoGallery(Context context) {
        updateLastCheckedDate(context, PHOTO_GALLERY_DATE);
    }

    private static void updateLastCheckedDate(Context context, String entity) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get sees the new time.
        preferences.edit()
                .putLong(entity, System.currentTimeMillis())
                .apply();
    }

    public static long getLastCheckedDateOfNotifications(Context context) {
        return getLastCheckedDate(context, NOTIFICATION_DATE);
    }

    public static long getLastCheckedDateOfVideoGallery(Context context) {
        return getLastCheckedDate(context, VIDEO_GALLERY_DATE);
    }

    public static long getLastCheckedDateOfPhotoGallery(Context context) {
        return getLastCheckedDate(context, PHOTO_GALLERY_DATE);
    }

    // Defaults to one day ago when nothing has been stored yet.
    private static long getLastCheckedDate(Context context, String entity) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, computed in int arithmetic without overflow; the
        // default is taken at call time and moves with the clock.
        return preferences.getLong(entity, System.currentTimeMillis() - 24 * 60 * 60 * 1000);
    }

}
