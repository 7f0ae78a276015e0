package com.belledor.jalmevex.data.model;

/**
 * An info card of the list: a news item told as a short series of cards, opened by its id.
 */
public class InfoCardItem {
    private int id;
    private String title;
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
