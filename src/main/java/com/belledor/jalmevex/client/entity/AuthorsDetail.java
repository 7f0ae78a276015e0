package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorsDetail extends DetailBase {
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "AuthorId")
    private int authorId;

    @JsonProperty(value = "Author")
    private String author;

    @JsonProperty(value = "Image")
    private String image;

    @JsonProperty(value = "NewsDate")
    private String newsDate;

    @JsonProperty(value = "Url")
    private String url;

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

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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
