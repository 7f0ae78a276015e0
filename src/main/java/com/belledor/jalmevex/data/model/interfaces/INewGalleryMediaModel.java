/*
 * Read-only contract for one gallery media entry. It covers identity and text, the view type, the
 * share, video, first and image URLs, category names and ids, credit strings, duration, pixel
 * size, order, entity references, bookmark details, content type and news date in milliseconds.
 * Getters typed Integer can return null, unlike the int ones.
 */
package com.belledor.jalmevex.data.model.interfaces;

import com.belledor.jalmevex.data.model.gallery.GalleryViewType;

public interface INewGalleryMediaModel {

    int getId();

    String getTitle();

    String getDescription();

    GalleryViewType getItemType();

    String getShareUrl();

    String getVideoUrl();

    String getFirstUrl();

    String getImageUrl();

    String getCategoryName();

    String getMainCategoryName();

    String getAccount();

    String getSignature();

    String getAgency();

    String getDuration();

    int getHeight();

    int getWidth();

    Integer getOrder();

    String getEntityType();

    String getEntityId();

    String getEntityKey();

    Integer getCategoryId();

    Integer getMainCategoryId();

    Integer getBookmarkId();

    String getBookmarkTitle();

    String getBookmarkCoverImage();

    int getContentType();

    long getNewsDateInMs();
}
