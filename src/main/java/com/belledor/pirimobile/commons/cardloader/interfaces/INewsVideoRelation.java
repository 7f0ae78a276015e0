/*
 * Read-only view of a video related to a news item, with separate id and video id ints, title,
 * duration, file type fields, path, url, creation time and images.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

import android.text.Spanned;

import java.util.List;

public interface INewsVideoRelation {

    /**
     * The spot comes back as an Android Spanned, styled text, not a raw String.
     */
    Spanned getSpot();

    int getId();

    int getVideoId();

    String getTitle();

    List<? extends IImage> getImages();

    String getDuration();

    String getFileStrType();

    String getFileTypeText();

    String getFilePath();

    String getUrl();

    String getCreatedTime();
}
