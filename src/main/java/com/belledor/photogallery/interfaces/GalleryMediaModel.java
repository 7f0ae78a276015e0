/*
 * Read-only view of one gallery media item: text fields, media and thumbnail strings, date in
 * milliseconds, ordering, content type and pixel dimensions.
 */
package com.belledor.photogallery.interfaces;

public interface GalleryMediaModel {
    public int getId();

    public String getTitle();

    public String getDescription();

    public String getSignature();

    public String getMedia();

    public long getNewsDateInMs();

    public String getThumbnail();

    public Integer getOrder();

    public String getAgency();

    public String getAccount();

    public String getDuration();

    public int getContentType();

    public int getWidth();

    public int getHeight();

    public String getShareUrl();
}
