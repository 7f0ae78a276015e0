/*
 * Models a related-news card for the card loader. All fields are read unchanged except color,
 * which getColor normalises into a bare hex string with a fallback. The images list is handed out
 * as stored and is null when absent.
 */
package com.belledor.jalmevex.data.model.news.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType;
import com.belledor.jalmevex.data.model.news.Image;

import java.util.List;

/**
 * Another news item linked from the text ("related news"), shown as a small card.
 */
public class NewsType implements INewsType {
    private int id;
    private int newsRelationsId;
    private String title;
    private String spot;
    private String categoryName;
    private String color;
    private String tags;
    private String url;
    private String newsDate;
    private String createdTime;
    private List<Image> images;

    @Override
    public int getId() {
        return id;
    }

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
     * The bare hex value: the card layouts write Color.parseColor("#" + item.color). A missing one
     * gives the default red.
     */
    @Override
    public String getColor() {
        // Null and "" both fall back, so a caller never receives an empty string to parse.
        if (color == null || color.isEmpty()) {
            return "cb0102";
        }
        // Only one leading "#" is stripped: "#1a2b3c" gives "1a2b3c", "1a2b3c" is returned as is,
        // and "##1a" would keep one "#".
        return color.startsWith("#") ? color.substring(1) : color;
    }

    @Override
    public String getTags() {
        return tags;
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
