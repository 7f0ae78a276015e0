/*
 * Podcast payload: title, Spanned spot, separate id and video id ints, file path, file type
 * fields, duration, creation time, images and a ratio flag. Like IVideoType, its url can be
 * replaced through setUrl.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;

import java.util.List;

public interface IPodCastType extends BaseType {
    String getTitle();

    String getUrl();

    void setUrl(String url);

    Spanned getSpot();

    int getId();

    int getVideoId();

    String getFilePath();

    String getFileTypeText();

    String getDuration();

    String getFileStrType();

    String getCreatedTime();

    List<? extends IImage> getImages();

    boolean isRatio();
}
