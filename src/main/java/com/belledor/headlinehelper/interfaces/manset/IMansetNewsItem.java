/*
 * Read-only headline item; HeadlineVideoViewHolder.bind reads getVideoFilePath and treats null or
 * empty as no video, and getShare returns its counters as an IMansetShareItem.
 */
package com.belledor.headlinehelper.interfaces.manset;

public interface IMansetNewsItem {
    String getTitle();
    String getUrl();
    String getImage();
    int getId();
    int getContentType();
    String getNewsDate();
    boolean isCustomImage();
    String getDuration();
    boolean isVideo();
    boolean isGallery();
    String getSpot();
    IMansetShareItem getShare();
    int hashCode();
    int getPriority();
    String getPriorityName();
    String getPriorityColor();
    String getCategoryName();
    String getCategoryColor();
    Integer getAdvState();
    String getVideoFilePath();
}
