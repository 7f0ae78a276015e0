/*
 * Binds one video item from JSON: its id and title, the Spot text, the image and the date as raw
 * strings, and its category by link name, id, display name and colour. Keys the class does not
 * declare are skipped, so the server may send more fields than are mapped here.
 */
package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Video {
    /**
     * Id, CategoryId and ContentType map to primitive ints, so each reads as 0 when its key is
     * missing.
     */
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Title")
    private String title;

    @JsonProperty(value = "Spot")
    private String spot;

    @JsonProperty(value = "Image")
    private String image;

    /**
     * Kept as the server's text; nothing here parses the date, so any format passes through
     * unchanged.
     */
    @JsonProperty(value = "VideoDate")
    private String videoDate;

    @JsonProperty(value = "LinkName")
    private String linkName;

    @JsonProperty(value = "Category")
    private String category;

    @JsonProperty(value = "CategoryId")
    private int categoryId;

    @JsonProperty(value = "CategoryName")
    private String categoryName;

    /**
     * The colour is kept as a string, exactly as sent.
     */
    @JsonProperty(value = "CategoryColor")
    private String categoryColor;

    /**
     * Stored as the raw number; this class gives it no meaning.
     */
    @JsonProperty(value = "ContentType")
    private int contentType;

    /**
     * The JSON key "Video" binds to a boolean read through isVideo, and a missing key reads as
     * false.
     */
    @JsonProperty(value = "Video")
    private boolean video;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoDate() {
        return videoDate;
    }

    public void setVideoDate(String videoDate) {
        this.videoDate = videoDate;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
