/*
 * Mutable holder for one notification's fields, filled through setters; only the category color
 * getter does more than return its field.
 */
package com.belledor.jalmevex.data.model;

public class Notification {

    private int id;
    private String title;
    private String spot;
    private boolean hasGallery;
    private boolean hasVideo;
    private String media;
    private String categoryColor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public boolean getHasGallery() {
        return hasGallery;
    }

    public void setHasGallery(boolean hasGallery) {
        this.hasGallery = hasGallery;
    }

    public boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Normalizes the stored color into a #-prefixed string: "1a2b3c" becomes "#1a2b3c", a value
     * already containing # anywhere is returned as is, and null yields a fixed default color.
     */
    public String getCategoryColor() {
        if (categoryColor != null) {
            return categoryColor.contains("#") ? categoryColor : "#" + categoryColor;
        } else {
            return "#cb0102";
        }
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }
}
