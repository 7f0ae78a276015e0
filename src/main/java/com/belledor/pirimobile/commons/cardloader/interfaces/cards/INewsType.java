/*
 * Payload for a news item shown as a card: id, title, spot, category name and color, tags, url,
 * two date strings, an image list and a news relations id.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;

import java.util.List;

public interface INewsType extends BaseType {
    int getId();

    String getTitle();

    String getSpot();

    String getCategoryName();

    String getCreatedTime();

    String getUrl();

    String getTags();

    String getColor();

    List<? extends IImage> getImages();

    String getNewsDate();

    int getNewsRelationsId();
}
