/*
 * Immutable request naming a gallery by an int id, together with a category id held as a String,
 * both fixed at construction.
 */
package com.belledor.jalmevex.data.model.event.gallery;

public class GalleryRequestEvent {

    private final int galleryId;
    private final String categoryId;

    public GalleryRequestEvent(int galleryId, String categoryId) {
        this.galleryId = galleryId;
        this.categoryId = categoryId;
    }

    public int getGalleryId() {
        return galleryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

}
