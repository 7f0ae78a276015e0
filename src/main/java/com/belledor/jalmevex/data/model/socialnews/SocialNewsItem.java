/*
 * Holds one social-media news entry and exposes it through the social media, gallery media and
 * view-type interfaces it implements. The media getters (image URL, video URL, thumbnail, main
 * category name) read only the first element of the image list and return "" when the list is null
 * or empty. The entity getters read the PiriIdEntity and, if that throws, return a value built
 * from id. Several getters read socialAccount, userInfo, category or mainCategory without a null
 * check, so those fields must be set before such getters are called.
 */
package com.belledor.jalmevex.data.model.socialnews;

import com.belledor.headlinehelper.interfaces.social.ISocialMediaModel;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.MainCategory;
import com.belledor.jalmevex.data.model.PiriIdEntity;
import com.belledor.jalmevex.data.model.SocialAccountModel;
import com.belledor.jalmevex.data.model.gallery.GalleryViewType;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.ui.interfaces.IViewType;

import java.io.Serializable;
import java.util.List;

public class SocialNewsItem implements ISocialMediaModel, INewGalleryMediaModel, IViewType, Serializable {

    private int id ;
    private String  tag;
    private String title ;
    private String description ;
    private String firstUrl;
    private int userId ;
    private String categoryColor;
    /**
     * Only the element at index 0 is ever read by the getters below; any further images are
     * carried but unused here.
     */
    private List<Image> image ;
    private String  shareUrl;
    private String  newsDate;
    private String socialUrl ;
    private int socialAccountId;
    private String videoFilePath ;
    private Boolean approve;
    private String  duration ;
    private int width ;
    private int height;
    private String streamUrl;
    private String titleLinkName;
    private int socialTypeId;
    private SocialAccountModel socialAccount ;
    private MainCategory category ;
    private MainCategory mainCategory ;
    private SocialNewsUserInfo userInfo ;
    private PiriIdEntity entity;
    /**
     * Nullable on purpose: getOrder turns a missing value into 0.
     */
    private Integer order;

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Returns the same constant whose value getViewType returns, so both views of this item always
     * agree on the social type.
     */
    @Override
    public GalleryViewType getItemType() {
        return GalleryViewType.TYPE_SOCIAL;
    }

    /**
     * Takes the name from the first image, not from the mainCategory field, so the name and
     * getMainCategoryId may come from different sources.
     */
    @Override
    public String getMainCategoryName() {
        if(getImage() != null && getImage().size() > 0) {
            return getImage().get(0).getMainCategoryName();
        } else {
            return "";
        }
    }

    /**
     * Throws NullPointerException when mainCategory was never set; unlike the image-based getters
     * it has no fallback.
     */
    @Override
    public Integer getMainCategoryId() {
        return mainCategory.getId();
    }

    @Override
    public String getAgency() {
        return "";
    }

    /**
     * The bookmark getters reuse id, the raw title and the first image URL. The raw title may be
     * null, while getTitle maps null to "".
     */
    @Override
    public Integer getBookmarkId() {
        return this.id;
    }

    @Override
    public String getBookmarkTitle() {
        return this.title;
    }

    @Override
    public String getBookmarkCoverImage() {
        return this.getImageUrl();
    }

    /**
     * Always returns 0; the newsDate string is never parsed here.
     */
    @Override
    public long getNewsDateInMs() {
        return 0;
    }

    @Override
    public String getFirstUrl() {
        return firstUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    /**
     * A null order becomes 0, so an unset item sorts as if its order were 0.
     */
    @Override
    public Integer getOrder() {
        return order != null ? order : 0;
    }

    @Override
    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * Needs userInfo to be set; with userInfo null this throws NullPointerException.
     */
    @Override
    public String getSignature() {
        return userInfo.getName();
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the fixed value -1 for every item.
     */
    @Override
    public int getContentType() {
        return -1;
    }

    @Override
    public String getImageUrl() {
        if(getImage() != null && getImage().size() > 0) {
            return getImage().get(0).getImageUrl();
        } else {
            return "";
        }
    }

    public MainCategory getCategory() {
        return category;
    }

    public void setCategory(MainCategory category) {
        this.category = category;
    }

    @Override
    public String getVideoUrl() {
        if(getImage() != null && getImage().size() > 0) {
            return getImage().get(0).getVideoUrl();
        } else {
            return "";
        }
    }

    /**
     * The thumbnail is the first image's file path; getMedia returns the same value.
     */
    @Override
    public String getThumbnail() {
        if(getImage() != null && getImage().size() > 0) {
            return getImage().get(0).getFilePath();
        } else {
            return "";
        }
    }

    @Override
    public String getMedia() {
        return getThumbnail();
    }

    @Override
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public int getViewType() {
        return GalleryViewType.TYPE_SOCIAL.getValue();
    }

    /**
     * Needs socialAccount to be set; the separate socialAccountId field is not consulted.
     */
    @Override
    public String getAccount() {
        return socialAccount.getName();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * The catch covers a null entity as well as any exception thrown by getKey. For id 42 the
     * fallback is "infografik-42".
     */
    @Override
    public String getEntityKey() {
        try {
            return this.entity.getKey();
        } catch (Exception e) {
            return "infografik-"+this.id;
        }
    }

    /**
     * The fallback here is the fixed type "infografik", whatever the id.
     */
    @Override
    public String getEntityType() {
        try {
            return this.entity.getEntityType();
        } catch (Exception e) {
            return "infografik";
        }
    }

    @Override
    public String getEntityId() {
        try {
            return this.entity.getId();
        } catch (Exception e) {
            // The fallback id is built from this.id. For id 42 it is "jalmevex--infografik-42".
            return "jalmevex--infografik-"+this.id;
        }
    }

    public PiriIdEntity getEntity() {
        return entity;
    }

    public void setEntity(PiriIdEntity entity) {
        this.entity = entity;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public void setSocialUrl(String socialUrl) {
        this.socialUrl = socialUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSocialTypeId() {
        return socialTypeId;
    }

    public void setSocialTypeId(int socialTypeId) {
        this.socialTypeId = socialTypeId;
    }

    public int getSocialAccountId() {
        return socialAccountId;
    }

    public void setSocialAccountId(int socialAccountId) {
        this.socialAccountId = socialAccountId;
    }

    /**
     * Reads the category field, which is separate from mainCategory, and throws
     * NullPointerException if it is unset; getCategoryId has the same requirement.
     */
    @Override
    public String getCategoryName() {
        return category.getName();
    }

    @Override
    public Integer getCategoryId() {
        return category.getId();
    }

    @Override
    public String getCategoryColor() {
        return categoryColor;
    }

    /**
     * Same value as getDescription: the description, or "" when it is null.
     */
    @Override
    public String getSpot() {
        return description == null ? "" : description;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public SocialAccountModel getSocialAccount() {
        return socialAccount;
    }

    public void setSocialAccount(SocialAccountModel socialAccount) {
        this.socialAccount = socialAccount;
    }

    public List<Image> getImage() {
        return image;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public SocialNewsUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SocialNewsUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public Boolean getApprove() {
        return approve;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public String getTitleLinkName() {
        return titleLinkName;
    }

    public void setTitleLinkName(String titleLinkName) {
        this.titleLinkName = titleLinkName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
