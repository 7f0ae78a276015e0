package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Authors {
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "AuthorId")
    private int authorId;

    @JsonProperty(value = "Name")
    private String name;

    @JsonProperty(value = "Surname")
    private String surname;

    @JsonProperty(value = "Author")
    private String author;

    @JsonProperty(value = "Title")
    private String title;

    @JsonProperty(value = "Spot")
    private String spot;

    @JsonProperty(value = "Image")
    private String image;

    @JsonProperty(value = "NewsDate")
    private String newsDate;

    @JsonProperty(value = "Url")
    private String url;

    @JsonProperty(value = "ShareUrl")
    private String shareUrl;

    @JsonProperty(value = "AudioUrl")
    private String audioUrl;

    @JsonProperty(value = "Category")
    public String category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
