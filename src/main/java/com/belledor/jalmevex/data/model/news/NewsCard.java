/*
 * Holds one news item's data behind the INewsCard interface, mostly as plain getters and setters
 * over fields filled from outside. Several getters derive their result instead of returning the
 * raw field. The title, spot and titleHtml getters turn stored HTML into plain text and write an
 * empty string back when the field is null. Other getters fall back to placeholders when a value
 * is absent, pick image paths by crop id, or build a combined numeric id. getBookmarkModel reads
 * categories, mainCategory and entity together, so all three must be populated before it is
 * called.
 */
package com.belledor.jalmevex.data.model.news;

import android.os.Build;
import android.text.Html;

import com.belledor.piriidcore.models.comment.BookmarkCategory;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.jalmevex.data.model.PiriIdEntity;

import java.util.Arrays;
import java.util.List;

public class NewsCard implements INewsCard {

    private Category mainCategory;
    private List<Image> image;
    private List<Category> categories;
    private List<Agency> agencies;
    private List<NewsVideoRelation> newsVideoRelation;
    private List<Card> cards;
    private List<Signature> signatures;
    private List<NewsRelation> newsRelation;
    private List<RichMediaDetails> richMediaDetails;
    private int id;
    private String title;
    private String spot;
    private String content;
    private String tag;
    private int specialId;
    private boolean hasGallery;
    private int templateId;
    private int newsType;
    private boolean video;
    private boolean gallery;
    private int videoCount;
    private int galleryCount;
    private String updateTime;
    private int galleryId;
    private int agencyId;
    private String videoId;
    private String videoType;
    private String linkName;
    private String titleHtml;
    private int contentType;
    private String url;
    private String editor;
    private String editorType;
    private int categoryId;
    private int order;
    private boolean approve;
    private boolean headlinePool;
    /**
     * Boxed so that null can mean the item has no headline category; getUniqueId picks its formula
     * from that null check.
     */
    private Integer headlineCategoryId;
    /**
     * Whatever setUniqueId stores here is overwritten on every getUniqueId call, so the setter's
     * value never survives a read.
     */
    private long uniqueId;
    private boolean flash;
    private boolean special;
    private int newsDetailId;
    private String newsDate;
    private String createdTime;
    private String upDateTime;
    private int state;
    private int priority;
    private boolean fixed;
    private int userId;
    private String reactionId;
    private String serviceTime;
    private String duration;
    private boolean hasVideo;
    private String horizontalImage;
    private String titleLinkName;
    private String videoUrl;
    private String updateOrder;
    private String editorImage;
    private String shareUrl;
    private User user;
    private String firstUrl;
    /**
     * Backs getEntityId, getEntityKey and getBookmarkModel, which dereference it without a null
     * check, so setEntity must run before any of them.
     */
    private PiriIdEntity entity;
    private int entityType;
    private long saveDate;
    /**
     * Zero means no date was set; getUpdateTime then substitutes the current clock time.
     */
    private long newsDateInMs;

    public void setEntity(PiriIdEntity entity){
        this.entity = entity;
    }

    public PiriIdEntity getPiriIdEntity() {
        return entity;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Uses only the first category in the list. A null or empty list yields the literal
     * placeholder instead of null, so callers always get a non-null string.
     */
    public String getSubCategory(){
        if (categories != null && !categories.isEmpty()){
            return categories.get(0).getName();
        }else {
            return "categoryNUll";
        }
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Both a missing user and a user without a name give the same placeholder, so callers cannot
     * tell the two cases apart.
     */
    public String getUserName(){
        if (user != null && user.getName() != null){
            return user.getName();
        }else {
            return "userNotFound";
        }
    }

    public long getUniqueId() {
        // Headline category goes into the high bits, the news id into the low bits
        if (headlineCategoryId != null) {
            // The shift and the addition happen in int arithmetic, and the result is widened to
            // long only on assignment. Example: headlineCategoryId 3 and id 1000 give 3 << 24 =
            // 50331648, plus 1000 = 50332648. Distinct items stay distinct only while id fits in
            // 24 bits.
            uniqueId = ((headlineCategoryId << 24) + id);
        } else {
            // Without a headline category the plain news id is the unique id, so the same item
            // keeps this value in every listing that lacks one.
            uniqueId = id;
        }
        return uniqueId;
    }

    public Integer getHeadlineCategoryId() {
        return headlineCategoryId;
    }

    public void setHeadlineCategoryId(Integer headlineCategoryId) {
        this.headlineCategoryId = headlineCategoryId;
    }

    public long getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(long saveDate) {
        this.saveDate = saveDate;
    }

    @Override
    public String getEntityId() {
        // Dereferences entity directly, so it throws unless setEntity was called first with a
        // non-null value.
        return entity.getId();
    }

    @Override
    public String getEntityKey() {
        return entity.getKey();
    }

    @Override
    public String getTitleHtml() {
        // Stores an empty string back into the field, so later reads, and the raw field, see ""
        // instead of null.
        if (titleHtml == null) {
            titleHtml = "";
        }
        // API 24 and above need the flags overload; the single-argument form is used only on older
        // releases. Either way, toString drops the spans and keeps plain text, so "<b>A</b> &amp;
        // B" becomes "A & B".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(titleHtml, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(titleHtml).toString();
        }
    }

    public void setTitleHtml(String titleHtml) {
        this.titleHtml = titleHtml;
    }

    @Override
    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    @Override
    public String getUpdateOrder() {
        return updateOrder;
    }

    public void setUpdateOrder(String updateOrder) {
        this.updateOrder = updateOrder;
    }

    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public String getUpDateTime() {
        return upDateTime;
    }

    public void setUpDateTime(String upDateTime) {
        this.upDateTime = upDateTime;
    }


    @Override
    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    /**
     * @return The content
     */
    @Override
    public String getContent() {
        return content;
    }

    /**
     * @param content The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isHasGallery() {
        return hasGallery;
    }

    public void setHasGallery(boolean hasGallery) {
        this.hasGallery = hasGallery;
    }

    /**
     * @return The templateId
     */
    public int getTemplateId() {
        return templateId;
    }

    /**
     * @param templateId The templateId
     */
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @Override
    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    @Override
    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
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
    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public int getGalleryCount() {
        return galleryCount;
    }

    public void setGalleryCount(int galleryCount) {
        this.galleryCount = galleryCount;
    }

    @Override
    public String getEditorImage() {
        return editorImage;
    }

    public void setEditorImage(String editorImage) {
        this.editorImage = editorImage;
    }

    @Override
    public long getUpdateTime() {
        // Returns the millisecond date when one was set, and otherwise the current time. The
        // string held in updateTime is never read by this getter, so setUpdateTime does not affect
        // its result.
        return newsDateInMs == 0 ? System.currentTimeMillis() : newsDateInMs;
    }

    public long getNewsDateInMs() {
        return newsDateInMs;
    }

    public void setNewsDateInMs(long newsDateInMs) {
        this.newsDateInMs = newsDateInMs;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    @Override
    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    @Override
    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    @Override
    public String getShareUrl() {
        // Falls back to getUrl, which itself turns a null url into "", so this method never
        // returns null.
        return shareUrl != null ? shareUrl : getUrl();
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    @Override
    public String getEditorType() {
        return editorType;
    }

    public void setEditorType(String editorType) {
        this.editorType = editorType;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public boolean isHeadlinePool() {
        return headlinePool;
    }

    public void setHeadlinePool(boolean headlinePool) {
        this.headlinePool = headlinePool;
    }

    @Override
    public boolean isFlash() {
        return flash;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    @Override
    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    @Override
    public int getNewsDetailId() {
        return newsDetailId;
    }

    public void setNewsDetailId(int newsDetailId) {
        this.newsDetailId = newsDetailId;
    }

    @Override
    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    @Override
    public String getUrl() {
        // Callers such as getShareUrl and getBookmarkModel rely on this never being null.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    @Override
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String getReactionId() {
        return reactionId;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

        /**
     * @return The title
     */
    @Override
    public String getTitle() {
        // Like getTitleHtml, this replaces a null title with "" in the field itself and returns
        // plain text with HTML tags and entities resolved.
        if (title == null) {
            title = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(title).toString();
        }
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The spot
     */
    @Override
    public String getSpot() {

        // Same null-to-empty write-back and HTML stripping as getTitle, applied to the spot text.
        if (spot == null) {
            spot = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(spot, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(spot).toString();
        }
    }

    /**
     * @param spot The spot
     */
    public void setSpot(String spot) {
        this.spot = spot;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    @Override
    public String getHorizontalImage() {
        return horizontalImage;
    }

    public void setHorizontalImage(String horizontalImage) {
        this.horizontalImage = horizontalImage;
    }

    @Override
    public String getTitleLinkName() {
        return titleLinkName;
    }

    public void setTitleLinkName(String titleLinkName) {
        this.titleLinkName = titleLinkName;
    }

    @Override
    public int getMainCategoryId() {
        // Returns 0 when there is no main category, so callers cannot tell a missing category from
        // one whose id is 0.
        return mainCategory != null ? mainCategory.getId() : 0;
    }

    @Override
    public String getMainCategoryName() {
        // Returns a placeholder string rather than null when mainCategory is absent, matching the
        // style of getSubCategory and getUserName.
        return mainCategory != null ? mainCategory.getName() : "mainCategoryNull";
    }

    /**
     * @return The id
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The image
     */
    @Override
    public List<Image> getImage() {
        return image;
    }

    @Override
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public Category getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(Category mainCategory) {
        this.mainCategory = mainCategory;
    }

    @Override
    public List<Agency> getAgencies() {
        return agencies;
    }

    public void setAgencies(List<Agency> agencies) {
        this.agencies = agencies;
    }

    @Override
    public List<Signature> getSignatures() {
        return signatures;
    }

    public void setSignatures(List<Signature> signatures) {
        this.signatures = signatures;
    }

    /**
     * @param image The image
     */
    public void setImage(List<Image> image) {
        this.image = image;
    }

    /**
     * @return The newsVideoRelation
     */
    @Override
    public List<NewsVideoRelation> getNewsVideoRelation() {
        return newsVideoRelation;
    }

    /**
     * @param newsVideoRelation The newsVideoRelation
     */
    public void setNewsVideoRelation(List<NewsVideoRelation> newsVideoRelation) {
        this.newsVideoRelation = newsVideoRelation;
    }

    @Override
    public List<NewsRelation> getNewsRelation() {
        return newsRelation;
    }

    public void setNewsRelation(List<NewsRelation> newsRelation) {
        this.newsRelation = newsRelation;
    }

    @Override
    public List<RichMediaDetails> getRichMediaDetails() {
        return richMediaDetails;
    }

    public void setRichMediaDetails(List<RichMediaDetails> richMediaDetails) {
        this.richMediaDetails = richMediaDetails;
    }

    @Override
    public String getSquareImage() {
        // Returns the file path of the first image in list order whose crop id equals 1, so later
        // matches are ignored. A null list, an empty list or no match yields "".
        String squareImageUrl = "";
        if (image != null && image.size() > 0) {
            for (int i = 0; i < image.size(); i++) {
                if (image.get(i).getImageCropId() == 1) {
                    return image.get(i).getFilePath();
                }
            }
        }
        return squareImageUrl;
    }

    @Override
    public String getRectangleImage() {
        // Mirrors getSquareImage but matches crop id 0. The local variable is only the empty
        // default returned when no image matches.
        String squareImageUrl = "";
        if (image != null && image.size() > 0) {
            for (int i = 0; i < image.size(); i++) {
                if (image.get(i).getImageCropId() == 0) {
                    return image.get(i).getFilePath();
                }
            }
        }
        return squareImageUrl;
    }

    public String toolbarColor() {
        // Takes the main category's color when both the category and its color exist, otherwise
        // the fixed default.
        String color;
        if (mainCategory != null && mainCategory.getColor() != null) {
            color = mainCategory.getColor();
        } else {
            color = "#cb0102";
        }

        // Adds the leading "#" only when the string has none anywhere, so "cb0102" becomes
        // "#cb0102" while "#cb0102" is returned unchanged.
        if(!color.contains("#")) {
            color = "#" + color;
        }

        return color;
    }

    public BookmarkEntity getBookmarkModel() {
        // Needs a non-empty categories list, a non-null mainCategory and a set entity, since each
        // is dereferenced directly. The single BookmarkCategory pairs the first category with the
        // main category, and the same ids and names are passed again as flat arguments. The title
        // passed here is the raw field, not the HTML-stripped text from getTitle. It is null
        // unless getTitle has already run and written back "".
        return new BookmarkEntity(
                Arrays.asList(
                        new BookmarkCategory(
                                categories.get(0).getId().toString(),
                                categories.get(0).getName(),
                                mainCategory.getId().toString(),
                                mainCategory.getName()
                        )
                ),
                categories.get(0).getId().toString(),
                categories.get(0).getName(),
                id + "",
                getSquareImage(),
                entity.getKey(),
                mainCategory.getId().toString(),
                mainCategory.getName(),
                title,
                entity.getEntityType(),
                getShareUrl()
        );
    }

    @Override
    public boolean hasGallery() {
        return false;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing NewsCard. getUser and
     * getUserName read it, and getUserName falls back to a placeholder when it or its name is
     * null.
     */
    class User {

        private int id;
        private String name;
        private String picture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
