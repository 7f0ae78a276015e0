/*
 * Related-news row for the card loader. All members are plain getters except getColor, which fills
 * in a '#' and a default.
 */
package com.belledor.jalmevex.data.model.news;

import com.belledor.pirimobile.commons.cardloader.interfaces.INewsRelation;

import java.util.List;

/**
 * A related news item listed under a news item.
 */
public class NewsRelation implements INewsRelation {
    private int newsRelationsId;
    private String title;
    private String spot;
    private String categoryName;
    private String color;
    private String url;
    private String newsDate;
    private String createdTime;
    /**
     * Image here resolves to the news package's own Image class, since no import brings in the
     * model one. The list may be null.
     */
    private List<Image> images;

    @Override
    public int getNewsRelationsId() {
        return newsRelationsId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSpot() {
        return spot;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * A bare hex value gets its '#'; a missing one gives the default red.
     */
    @Override
    public String getColor() {
        // null and "" give the default red; "1a2b3c" gives "#1a2b3c"; a value already starting
        // with '#' is returned unchanged.
        if (color == null || color.isEmpty()) {
            return "#cb0102";
        }
        return color.startsWith("#") ? color : "#" + color;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getNewsDate() {
        return newsDate;
    }

    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    @Override
    public List<Image> getImages() {
        return images;
    }
}
