/*
 * Turns three epoch-millisecond timestamps into "yyyy-MM-dd HH:mm" strings once, at construction,
 * and keeps only the formatted text.
 */
package com.belledor.jalmevex.data.model.event;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NotificationCountsRequestEvent {


    private final String notificationDate;
    private final String galleryDate;
    private final String videoDate;


    public NotificationCountsRequestEvent(long notificationDate, long galleryDate, long videoDate) {
        // Uses a Turkish-locale formatter in the device's default time zone and drops seconds: in
        // a UTC zone, 90000 ms formats as "1970-01-01 00:01".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale("tr"));
        this.notificationDate = sdf.format(notificationDate);
        this.galleryDate = sdf.format(galleryDate);
        this.videoDate = sdf.format(videoDate);
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getGalleryDate() {
        return galleryDate;
    }

    public String getVideoDate() {
        return videoDate;
    }
}
