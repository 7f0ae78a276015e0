package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsDetail extends DetailBase {
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "ContentType")
    private int contentType;

    @JsonProperty(value = "Spot")
    private String spot;

    @JsonProperty(value = "Content")
    private String content;

    @JsonProperty(value = "Image")
    private String image;

    @JsonProperty(value = "NewsDate")
    private String newsDate;

    @JsonProperty(value = "Author")
    private String author;

    @JsonProperty(value = "Agency")
    private String agency;

    @JsonProperty(value = "Editor")
    private String editor;

    @JsonProperty(value = "Tags")
    private String tags;

    @JsonProperty(value = "VideoUrl")
    private String videoUrl;

    @JsonProperty(value = "Gallery")
    private boolean gallery;

    @JsonProperty(value = "Video")
    private boolean video;

    @JsonProperty(value = "ImageList")
    private List<GalleryImage> imageList = new LinkedList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public List<GalleryImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<GalleryImage> imageList) {
        this.imageList = imageList;
    }
}
