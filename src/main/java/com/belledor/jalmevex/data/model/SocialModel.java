/*
 * Adapts a social post, backed by a list of Media items, to the ISocialMediaModel and
 * GalleryMediaModel interfaces. Id, thumbnail, media, content type, share URL and duration all
 * come from the first Media element, with "" or -1 when the list is null or empty. Signature and
 * agency come from the SocialType's name, category color from the MainCategory, and account from
 * the SocialAccountModel link name, so those three references must be set before their getters
 * run. Equality and hashing work on the same getter-derived values, not on the raw fields.
 */
package com.belledor.jalmevex.data.model;

import android.os.Build;
import android.text.Html;

import com.belledor.headlinehelper.interfaces.social.ISocialMediaModel;
import com.belledor.photogallery.interfaces.GalleryMediaModel;

import java.util.ArrayList;
import java.util.List;

public class SocialModel implements ISocialMediaModel, GalleryMediaModel {

    private SocialType socialType;

    private String videoFilePath = "";

    private String titleLinkName = "";

    private String duration = "";

    private String tag = "";

    private String description = "";

    private String title = "";

    private List<Media> media = new ArrayList<>();

    private SocialAccountModel socialAccount;

    private int width;

    private int height;

    private Integer order;

    @Override
    public Integer getOrder() {
        return order != null ? order : 0;
    }

    private MainCategory mainCategory;

    /**
     * Both signature and agency return socialType.getName(), so they need setSocialType first or
     * throw NullPointerException.
     */
    @Override
    public String getSignature() {
        return socialType.getName();
    }

    @Override
    public String getAgency() {
        return socialType.getName();
    }

    /**
     * Takes the id of the first Media; -1 signals a null or empty list, so callers cannot tell
     * that case apart from a Media whose id is -1.
     */
    @Override
    public int getId() {
        return media != null && media.size() > 0 ? media.get(0).getId() : -1;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    @Override
    public String getThumbnail() {
        return media != null && media.size() > 0 ? media.get(0).getThumbnail() : "";
    }

    @Override
    public String getMedia() {
        return media != null && media.size() > 0 ? media.get(0).getMedia() : "";
    }

    /**
     * Stores the list as given; null is accepted and the first-element getters fall back to their
     * defaults.
     */
    public void setMedia(List<Media> media) {
        this.media = media;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Like getId, falls back to -1 when there is no first Media.
     */
    @Override
    public int getContentType() {
        return media != null && media.size() > 0 ? media.get(0).getContentType() : -1;
    }

    @Override
    public String getShareUrl() {
        return media != null && media.size() > 0 ? media.get(0).getShareUrl() : "";
    }

    /**
     * The value comes from the first Media, so a duration stored with setDuration does not affect
     * it; that field shows only in toString.
     */
    @Override
    public String getDuration() {
        return media != null && media.size() > 0 ? media.get(0).getDuration() : "";
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private long newsDateInMs;

    @Override
    public long getNewsDateInMs() {
        return newsDateInMs;
    }

    public void setNewsDateInMs(long newsDateInMs) {
        this.newsDateInMs = newsDateInMs;
    }

    /**
     * Uses the account's link name (SocialItem uses its name instead) and throws
     * NullPointerException if setSocialAccount was never called.
     */
    @Override
    public String getAccount() {
        return socialAccount.getLinkName();
    }

    /**
     * Delegates to the MainCategory, so setMainCategory must run before this or it throws
     * NullPointerException; the color string is passed through unchanged.
     */
    @Override
    public String getCategoryColor(){
        return mainCategory.getColor();
    }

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

    private String newsDate;
    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Converts stored HTML to plain text on every call: null or empty gives "", and "<b>Hi</b>
     * &amp; bye" becomes "Hi & bye". From API 24 the mode-taking overload is used; older releases
     * only have the one-argument form.
     */
    @Override
    public String getDescription() {
        if (description == null || description.isEmpty()) {
            return "";
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                return Html.fromHtml(description).toString();
            }
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SocialAccountModel getSocialAccount() {
        return socialAccount;
    }

    public void setSocialAccount(SocialAccountModel socialAccount_) {
        socialAccount = socialAccount_;
    }

    /**
     * Compares the derived getter values rather than raw fields, so description is compared as
     * plain text and duration and media as the first Media's values, while width, height, order
     * and mainCategory play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocialModel)) return false;

        SocialModel that = (SocialModel) o;

        if (getNewsDateInMs() != that.getNewsDateInMs()) return false;
        if (getSocialType() != null ? !getSocialType().equals(that.getSocialType()) : that.getSocialType() != null)
            return false;
        if (getVideoFilePath() != null ? !getVideoFilePath().equals(that.getVideoFilePath()) : that.getVideoFilePath() != null)
            return false;
        if (getTitleLinkName() != null ? !getTitleLinkName().equals(that.getTitleLinkName()) : that.getTitleLinkName() != null)
            return false;
        if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null)
            return false;
        if (getNewsDate() != null ? !getNewsDate().equals(that.getNewsDate()) : that.getNewsDate() != null)
            return false;
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        // getMedia here is the first Media's media string, so models whose lists differ only after
        // the first item compare equal on this step.
        if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null)
            return false;
        return getSocialAccount() != null ? getSocialAccount().equals(that.getSocialAccount()) : that.getSocialAccount() == null;

    }

    /**
     * Mixes the same eleven getter values as equals with the usual multiply-by-31 chain, keeping
     * equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        int result = getSocialType() != null ? getSocialType().hashCode() : 0;
        result = 31 * result + (getVideoFilePath() != null ? getVideoFilePath().hashCode() : 0);
        result = 31 * result + (getTitleLinkName() != null ? getTitleLinkName().hashCode() : 0);
        result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
        result = 31 * result + (getNewsDate() != null ? getNewsDate().hashCode() : 0);
        // Folds the long into an int by XORing its high and low 32 bits: 4294967301 (2^32 + 5)
        // gives 5 ^ 1 = 4.
        result = 31 * result + (int) (getNewsDateInMs() ^ (getNewsDateInMs() >>> 32));
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
        result = 31 * result + (getSocialAccount() != null ? getSocialAccount().hashCode() : 0);
        return result;
    }

    /**
     * Prints the raw fields, so description keeps its HTML, duration is the stored field, and
     * media is the whole list, unlike the derived values equals uses.
     */
    @Override
    public String toString() {
        return "SocialModel{" +
                "socialType=" + socialType +
                ", videoFilePath='" + videoFilePath + '\'' +
                ", titleLinkName='" + titleLinkName + '\'' +
                ", duration='" + duration + '\'' +
                ", newsDate='" + newsDate + '\'' +
                ", newsDateInMs=" + newsDateInMs +
                ", tag='" + tag + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", media=" + media +
                ", socialAccount=" + socialAccount +
                '}';
    }
}
