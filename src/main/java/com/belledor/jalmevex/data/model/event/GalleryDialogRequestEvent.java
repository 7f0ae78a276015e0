/*
 * Carries one immutable gallery id as a primitive int, so it can never be null.
 */
package com.belledor.jalmevex.data.model.event;

public class GalleryDialogRequestEvent {

    private final int galleryId;

    public GalleryDialogRequestEvent(int galleryId) {
        this.galleryId = galleryId;
    }

    public int getGalleryId() {
        return galleryId;
    }
}
