/*
 * Carries one headline item from a JSON feed, mapped by Jackson from capitalised keys onto fields
 * through the annotations, with a getter and setter for each field. Nothing is computed here:
 * dates, URLs, colours and category data are stored as the raw values received. The int and
 * boolean fields fall back to 0 or false when a key is absent, so a zero id or category id can
 * mean either a real value or a missing key.
 */
package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unrecognised keys are ignored, so new fields in the feed do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Headlines {

    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Title")
    private String title;

    @JsonProperty(value = "Publisher")
    private String publisher;

    @JsonProperty(value = "CustomImage")
    private boolean customImage;

    @JsonProperty(value = "Gallery")
    private boolean gallery;

    /**
     * CommentCount is copied from the feed, not counted from any comment list.
     */
    @JsonProperty(value = "CommentCount")
    private int commentCount;

    /**
     * NewsDate stays a raw string; no format is assumed or parsed here, so callers must parse it
     * themselves.
     */
    @JsonProperty(value = "NewsDate")
    private String newsDate;

    @JsonProperty(value = "Image")
    private String image;

    /**
     * MainCategoryId and the MainCategory name below are separate keys; nothing here checks that
     * they describe the same category.
     */
    @JsonProperty(value = "MainCategoryId")
    private int mainCategoryId;

    @JsonProperty(value = "Url")
    private String url;

    /**
     * The key IsExternal is bound through this field's annotation, so the JSON name does not
     * depend on the accessor names below.
     */
    @JsonProperty(value = "IsExternal")
    private boolean isExternal;

    /**
     * Category is a plain string kept apart from MainCategory; both can be present at once.
     */
    @JsonProperty(value = "Category")
    private String category;

    /**
     * ContentType is kept as a bare int; a missing key reads as 0.
     */
    @JsonProperty(value = "ContentType")
    private int contentType;

    @JsonProperty(value = "Author")
    private String author;

    @JsonProperty(value = "Spot")
    private String spot;

    @JsonProperty(value = "ShareUrl")
    private String shareUrl;

    @JsonProperty(value = "PriorityName")
    private String priorityName;

    /**
     * PriorityColor and MainCategoryColor are stored as sent, with no check of their format.
     */
    @JsonProperty(value = "PriorityColor")
    private String priorityColor;

    @JsonProperty(value = "Priority")
    private int priority;

    /**
     * The JSON key MainCategory lands in mainCategoryName, so the Java name and the key differ;
     * search by the key when tracing feed data.
     */
    @JsonProperty(value = "MainCategory")
    private String mainCategoryName;

    @JsonProperty(value = "MainCategoryColor")
    private String mainCategoryColor;

    /**
     * LinkName is kept beside Url and ShareUrl, and no relation between them is enforced here.
     */
    @JsonProperty(value = "LinkName")
    private String linkName;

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

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public boolean isCustomImage() {
        return customImage;
    }

    public void setCustomImage(boolean customImage) {
        this.customImage = customImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(int mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public String getMainCategoryColor() {
        return mainCategoryColor;
    }

    public void setMainCategoryColor(String mainCategoryColor) {
        this.mainCategoryColor = mainCategoryColor;
    }
}
