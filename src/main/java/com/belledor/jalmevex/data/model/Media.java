package com.belledor.jalmevex.data.model;

/**
 * One photo or video of a social post: the file, its preview picture and share link.
 */
public class Media {
    private int id;
    private int contentType;
    private String media;
    private String thumbnail;
    private String shareUrl;
    private String duration;

    public int getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public String getMedia() {
        return media;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDuration() {
        return duration;
    }
}
