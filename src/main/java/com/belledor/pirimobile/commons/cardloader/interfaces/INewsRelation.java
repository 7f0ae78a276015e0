/*
 * Read-only view of a related news item: relation id, title, spot, url, category name and color,
 * two date strings and its images.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

import java.util.List;

public interface INewsRelation {
    int getNewsRelationsId();

    List<? extends IImage> getImages();

    String getColor();

    String getCategoryName();

    String getSpot();

    String getTitle();

    String getUrl();

    String getCreatedTime();

    String getNewsDate();
}
