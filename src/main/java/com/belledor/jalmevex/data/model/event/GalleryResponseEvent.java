/*
 * Reports the outcome of loading one gallery: the requested id, the Gallery result and a success
 * flag, all fixed at construction.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.data.model.gallery.Gallery;

public class GalleryResponseEvent {

    private final int galleryId;
    private final Gallery gallery;
    private final boolean successful;

    /**
     * The id is kept apart from the Gallery object, so it can still be read when gallery is null.
     */
    public GalleryResponseEvent(int galleryId, Gallery gallery, boolean successful) {
        this.galleryId = galleryId;
        this.gallery = gallery;
        this.successful = successful;
    }

    public int getGalleryId() {
        return galleryId;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
