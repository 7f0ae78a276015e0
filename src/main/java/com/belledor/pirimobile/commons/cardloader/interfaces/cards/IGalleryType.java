/*
 * Gallery payload for a card: title, url, link name, two date strings, square and rectangle image
 * variants, a file path, a Spanned spot and an image list. It carries two separate int ids, from
 * getId and getGalleryId.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;

import java.util.List;

public interface IGalleryType extends BaseType {
    String getTitle();

    String getUrl();

    List<? extends IImage> getImages();

    String getSquareImage();

    String getRectangleImage();

    String getFilePath();

    String getLinkName();

    String getNewsDate();

    String getCreatedTime();

    Spanned getSpot();

    int getGalleryId();

    int getId();
}
