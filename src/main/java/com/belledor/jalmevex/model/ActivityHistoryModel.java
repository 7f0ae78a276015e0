/*
 * Holds plain screen-history values, each with its own getter and setter and no logic or checks.
 * Every String field starts null and notification starts false until it is set. No field depends
 * on another, so a screen fills only the fields that apply to it.
 */
package com.belledor.jalmevex.model;

/**
 * One screen of the older version as the back history keeps it: which activity, and the category,
 * sub category or static page it showed.
 */
public class ActivityHistoryModel {

    private String activityName;
    private String category;
    private String categoryName;
    private String categoryColor;
    private String subCategory;
    private String fileName;
    /**
     * Defaults to false, so readers see false for screens that never set it.
     */
    private boolean notification;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    /**
     * Three more independent String ids with their own accessors; the category fields above are
     * not derived from them.
     */
    private String authorId;
    private String columnId;
    private String newsId;

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
