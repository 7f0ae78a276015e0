/*
 * Read-only view of one video gallery entry: entity identifiers and type, category, title, author
 * and date text, share URL, like count, dimensions, ratio flag, thumbnail, and the details of its
 * attached media item.
 */
package com.belledor.photogallery.interfaces;

public interface VideoGalleryModel {
    public String getEntityType();

    public String getEntityId();

    public String getEntityKey();

    public int getId();

    public int getCategoryId();

    public String getAgency();

    public String getTitle();

    public String getCategoryName();

    public String getCategoryColor();

    public String getDate();

    public String getSpot();

    public String getAuthorName();

    public String getShareUrl();

    public int getLike();

    public int getWidth();

    public int getHeight();

    public Boolean getIsRatio();

    public String getThumbnail();

    public int getMediaId();

    public String getMediaTitle();

    public String getMediaMedia();

    public String getMediaDuration();

    public String getMediaShareUrl();

    public int getMediaContentType();

    public long getNeswDateInMs();

}
