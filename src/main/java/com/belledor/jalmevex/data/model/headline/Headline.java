/*
 * Serves as both a Room entity and a headline-list item: Room stores and reads it through its
 * getter and setter pairs, and the IMansetNewsItem getters feed the headline views. Most members
 * are plain accessors. The two colour getters normalize to '#'-prefixed hex with defaults,
 * getShare gives null, and hashCode mixes the three primary-key fields.
 */
package com.belledor.jalmevex.data.model.headline;

import androidx.room.Entity;

import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.headlinehelper.interfaces.manset.IMansetShareItem;

/**
 * A headline of the home page slider (type C) or the list under it (type D), cached per category
 * and type in the table "headlineentity". The same news id may be stored once for each category
 * and type pair.
 */
@Entity(tableName = "headlineentity", primaryKeys = {"headlineCategoryId", "id", "headlineTypeId"})
public class Headline implements IMansetNewsItem {
    // Forms the primary key together with headlineCategoryId and headlineTypeId, so all three must
    // be set before the row is stored. Left unset, the ints default to 0 and rows can collide on
    // the key.
    private int id;
    private int headlineCategoryId;
    // Holds a HeadlineType value: 3 for the slider list and 4 for the list under it.
    private int headlineTypeId;
    private String title;
    // Room reads these booleans through isVideo and isGallery, which match the field names.
    private boolean video;
    private boolean gallery;
    private String spot;
    private String linkName;
    private String image;
    private String imageVertical;
    private int contentType;
    // Kept as the raw string and never parsed here, so ordering by date needs parsing elsewhere.
    private String newsDate;
    private boolean fixed;
    private String updateOrder;
    // A boxed Integer, like mainCategoryId, galleryImageCount and advState, so a missing value is
    // stored as NULL rather than 0.
    private Integer order;
    private String url;
    private String duration;
    private Integer mainCategoryId;
    private Integer galleryImageCount;
    private String mainCategoryName;
    private String categoryName;
    private String color;
    private String sponsorId;
    private String newsUrl;
    private int priority;
    private String priorityName;
    // Holds the value exactly as setPriorityColor received it. Room reads it back through
    // getPriorityColor when saving, so a stored row holds the normalized form: "ff0000" is saved
    // as "#ff0000" and null as "#000000".
    private String priorityColor;
    private boolean customImage;
    private Integer advState;
    // A long in whatever unit the caller sets; this class neither fills nor checks it.
    private long saveDate;
    private int mansetCategory;
    private int newsType;
    private String videoFilePath;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHeadlineCategoryId() {
        return headlineCategoryId;
    }

    public void setHeadlineCategoryId(int headlineCategoryId) {
        this.headlineCategoryId = headlineCategoryId;
    }

    public int getHeadlineTypeId() {
        return headlineTypeId;
    }

    public void setHeadlineTypeId(int headlineTypeId) {
        this.headlineTypeId = headlineTypeId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    @Override
    public boolean isGallery() {
        return gallery;
    }

    public void setGallery(boolean gallery) {
        this.gallery = gallery;
    }

    @Override
    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageVertical() {
        return imageVertical;
    }

    public void setImageVertical(String imageVertical) {
        this.imageVertical = imageVertical;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public String getUpdateOrder() {
        return updateOrder;
    }

    public void setUpdateOrder(String updateOrder) {
        this.updateOrder = updateOrder;
    }

    // Boxed, so a headline without an order stays null. It is separate from updateOrder, which is
    // a string.
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public Integer getGalleryImageCount() {
        return galleryImageCount;
    }

    public void setGalleryImageCount(Integer galleryImageCount) {
        this.galleryImageCount = galleryImageCount;
    }

    // Stored as its own column, unlike Image, which derives the name from a MainCategory object.
    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    @Override
    public boolean isCustomImage() {
        return customImage;
    }

    public void setCustomImage(boolean customImage) {
        this.customImage = customImage;
    }

    @Override
    public Integer getAdvState() {
        return advState;
    }

    public void setAdvState(Integer advState) {
        this.advState = advState;
    }

    public long getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(long saveDate) {
        this.saveDate = saveDate;
    }

    // An int column kept apart from headlineCategoryId, which is part of the key; this class never
    // links the two.
    public int getMansetCategory() {
        return mansetCategory;
    }

    public void setMansetCategory(int mansetCategory) {
        this.mansetCategory = mansetCategory;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    @Override
    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    @Override
    public String getNewsDate() {
        return newsDate;
    }

    /**
     * A colour without '#' gets one; a missing colour gives black.
     */
    @Override
    public String getPriorityColor() {
        // null and "" both give black. "ff0000" gives "#ff0000", and "#ff0000" is returned as is,
        // so the prefix is never doubled.
        if (priorityColor == null || priorityColor.isEmpty()) {
            return "#000000";
        }
        return priorityColor.startsWith("#") ? priorityColor : "#" + priorityColor;
    }

    /**
     * The category colour with a leading '#'; a missing colour gives the default red.
     */
    @Override
    public String getCategoryColor() {
        // Follows the same rule as getPriorityColor but reads the color field. getColor still
        // returns the raw value, so callers that need the '#' form must use this one.
        if (color == null || color.isEmpty()) {
            return "#cb0102";
        }
        return color.startsWith("#") ? color : "#" + color;
    }

    /**
     * Headlines carry no hit, comment or reaction counts.
     */
    @Override
    public IMansetShareItem getShare() {
        // Callers of the interface must check for null before reading counts.
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as the primary key. For example, category 0, type 3 and id
        // 100 give (0*31+3)*31+100 = 193. The int arithmetic may wrap, which only changes the hash
        // value.
        return (headlineCategoryId * 31 + headlineTypeId) * 31 + id;
    }
}
