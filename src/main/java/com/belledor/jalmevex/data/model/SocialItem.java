/*
 * Adapts a social media post to both the ISocialMediaModel and GalleryMediaModel interfaces,
 * storing its data in setter-filled fields. Several interface getters return fixed values rather
 * than fields, while thumbnail and media both read the URL of the first Image in the list. String
 * fields start as empty strings and the image list as an empty list, so a fresh instance yields ""
 * rather than null from most getters.
 */
package com.belledor.jalmevex.data.model;

import com.belledor.headlinehelper.interfaces.social.ISocialMediaModel;
import com.belledor.photogallery.interfaces.GalleryMediaModel;

import java.util.ArrayList;
import java.util.List;

public class SocialItem implements ISocialMediaModel, GalleryMediaModel {

    private SocialType socialType;

    private String videoFilePath = "";

    private String titleLinkName = "";

    private String duration = "";

    private String tag = "";

    private String description = "";

    private String title = "";

    private List<Image> image = new ArrayList<>();

    private SocialAccountModel socialAccount;

    private int id;

    private int width;

    private int height;

    private Integer order;

    /**
     * A null order, the default, is reported as 0, so unset and explicit zero order look the same
     * to callers.
     */
    @Override
    public Integer getOrder() {
        return order != null ? order : 0;
    }

    @Override
    public String getAgency() {
        return "";
    }

    @Override
    public String getCategoryColor() {
        return "#FFFFFF";
    }

    @Override
    public int getContentType() {
        return 0;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDuration() {
        return "";
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public long getNewsDateInMs() {
        return 0;
    }

    @Override
    public String getShareUrl() {
        return "";
    }

    @Override
    public String getSignature() {
        return null;
    }

    /**
     * Returns the first image's URL, or "" when the list is empty or was replaced by null through
     * setImage; later images in the list are not consulted.
     */
    @Override
    public String getThumbnail() {
        return getImage() != null && getImage().size() > 0 ? getImage().get(0).getImageUrl() : "";
    }

    /**
     * Same lookup as getThumbnail, so both values are always equal.
     */
    @Override
    public String getMedia() {
        return getImage() != null && getImage().size() > 0 ? getImage().get(0).getImageUrl() : "";
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Reads the account name, so setSocialAccount must have been called first; with no account set
     * this throws NullPointerException.
     */
    @Override
    public String getAccount() {
        return socialAccount.getName();
    }

    /**
     * Returns the raw description, the same value getDescription gives.
     */
    @Override
    public String getSpot() {
        return description;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public SocialType getSocialType() {
        return socialType;
    }

    public void setSocialType(SocialType socialType) {
        this.socialType = socialType;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getTitleLinkName() {
        return titleLinkName;
    }

    public void setTitleLinkName(String titleLinkName) {
        this.titleLinkName = titleLinkName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private String newsDate;

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    private long newsDateInMs;

    public void setNewsDateInMs(long newsDateInMs) {
        this.newsDateInMs = newsDateInMs;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Image> getImage() {
        return image;
    }

    /**
     * Accepts null; the image-based getters guard against it.
     */
    public void setImage(List<Image> image) {
        this.image = image;
    }

    public SocialAccountModel getSocialAccount() {
        return socialAccount;
    }

    /**
     * Stores the reference as given, so later changes to that account object show through
     * getAccount.
     */
    public void setSocialAccount(SocialAccountModel socialAccount_) {
        socialAccount = socialAccount_;
    }

    public void setId(int id) {
        this.id = id;
    }


}
