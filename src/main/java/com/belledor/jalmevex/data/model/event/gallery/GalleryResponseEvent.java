/*
 * Immutable result payload that repeats the gallery id and category id alongside the loaded
 * Gallery and a success flag.
 */
package com.belledor.jalmevex.data.model.event.gallery;

import com.belledor.jalmevex.data.model.gallery.Gallery;

public class GalleryResponseEvent {
    private final int galleryId;
    private final String categoryId;
    private final Gallery gallery;
    /**
     * Kept apart from gallery; nothing here ties the two together, so the sender decides what
     * gallery holds when this is false.
     */
    private final boolean successful;

    public GalleryResponseEvent(int galleryId, String categoryId, Gallery gallery, boolean successful) {
        this.galleryId = galleryId;
        this.categoryId = categoryId;
        this.gallery = gallery;
        this.successful = successful;
    }

    public int getGalleryId() {
        return galleryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
