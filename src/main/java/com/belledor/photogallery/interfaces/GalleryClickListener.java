/*
 * Callbacks for the gallery's share, bookmark, close and grid actions; only share receives the
 * media item.
 */
package com.belledor.photogallery.interfaces;

public interface GalleryClickListener {
    void onShareClicked(GalleryMediaModel mediaModel);

    void onBookMarkClicked();

    void onCloseClicked();

    void onGridClicked();
}
