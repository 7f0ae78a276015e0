/*
 * Carries three notification counters, one general and one each for video and photo galleries, as
 * mutable ints that start at zero.
 */
package com.belledor.jalmevex.data.model;

public class NotificationCounts {

    /**
     * Fields start with capitals, so setters assign them without this; each setter overwrites the
     * count rather than adding to it.
     */
    private int NotificationCount;

    private int VideoGalleryCount;

    private int PhotoGalleryCount;

    public int getNotificationCount() {
        return NotificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        NotificationCount = notificationCount;
    }

    public int getVideoGalleryCount() {
        return VideoGalleryCount;
    }

    public void setVideoGalleryCount(int videoGalleryCount) {
        VideoGalleryCount = videoGalleryCount;
    }

    public int getPhotoGalleryCount() {
        return PhotoGalleryCount;
    }

    public void setPhotoGalleryCount(int photoGalleryCount) {
        PhotoGalleryCount = photoGalleryCount;
    }
}
