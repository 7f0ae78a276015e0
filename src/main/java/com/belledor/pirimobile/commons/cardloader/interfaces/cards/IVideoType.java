/*
 * Video payload: title, Spanned spot, images, square and rectangle image variants, file path,
 * duration, file type fields, creation time and a ratio flag. getId and getVideoId are separate
 * ints. The url is the only value the interface lets callers change, through setUrl.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;

import java.util.List;

public interface IVideoType extends BaseType {
    String getTitle();

    void setUrl(String url);

    String getUrl();

    Spanned getSpot();

    int getId();

    List<? extends IImage> getImages();

    String getSquareImage();

    String getRectangleImage();

    String getFilePath();

    boolean isRatio();

    int getVideoId();

    String getDuration();

    String getFileStrType();

    String getFileTypeText();

    String getCreatedTime();
}
