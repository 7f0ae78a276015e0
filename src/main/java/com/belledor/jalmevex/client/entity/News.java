package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class News {
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Title")
    private String title;

    @JsonProperty(value = "Spot")
    private String spot;

    @JsonProperty(value = "Image")
    private String image;

    @JsonProperty(value = "LandscapeImage")
    private String landscapeImage;

    @JsonProperty(value = "SquareImage")
    private String squareImage;

    @JsonProperty(value = "NewsDate")
    private String newsDate;

    @JsonProperty(value = "AuthorName")
    private String authorName;

    @JsonProperty(value = "Category")
    private String category;

    @JsonProperty(value = "LinkName")
    private String linkName;

    @JsonProperty(value = "Color")
    private String color;

    @JsonProperty(value = "MainCategoryId")
    private int mainCategoryId;

    @JsonProperty(value = "ContentType")
    private int contentType;

    @JsonProperty(value = "Gallery")
    private boolean gallery;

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

    public String getLandscapeImage() {
        return landscapeImage;
    }

    public void setLandscapeImage(String landscapeImage) {
        this.landscapeImage = landscapeImage;
    }

    public String getSquareImage() {
        return squareImage;
    }

    public void setSquareImage(String squareImage) {
        this.squareImage = squareImage;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(int mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isGallery() {
        return gallery;
    }

    public void setGallery(boolean gallery) {
        this.gallery = gallery;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
