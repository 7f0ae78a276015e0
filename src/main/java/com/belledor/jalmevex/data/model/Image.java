/*
 * Holds one picture's fields and answers the gallery media, recycler view-type and bookmark
 * interfaces from them, mostly by plain reads with null fallbacks. Three getters share the
 * host-prefixing rule of getFilePath, the category and entity getters fall back when their source
 * object is absent, and the bookmark getters return what the gallery-level setters put in. It is
 * Serializable, so every field type it holds must be too; MainCategory, PiriIdEntity and the enum
 * all are.
 */
package com.belledor.jalmevex.data.model;

import com.belledor.jalmevex.data.model.gallery.GalleryViewType;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.ui.interfaces.IViewType;

import java.io.Serializable;

/**
 * A photo of a gallery, a video frame or an infographic page. The gallery screens copy the
 * gallery's title, cover, share link, category and entity onto each photo, so a photo can be
 * shared, bookmarked and commented on its own.
 */
public class Image implements INewGalleryMediaModel, IViewType, Serializable {
    private int id;
    private String title;
    private String description;
    private String filePath;
    private String videoUrl;
    private String agency;
    private String duration;
    private int typeId;
    private int width;
    private int height;
    private int contentType;
    private Integer order;
    private Integer categoryId;
    private String shareUrl;
    private String firstUrl;
    private String galleryTitle;
    private String galleryCoverImage;
    private MainCategory mainCategory;
    private PiriIdEntity entity;
    /**
     * Defaults to a photo row, so a header or social row must be set through setViewType. Setting
     * it to null makes getViewType throw a NullPointerException.
     */
    private GalleryViewType viewType = GalleryViewType.TYPE_ITEM;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A path relative to the image host gets the host in front.
     */
    public String getFilePath() {
        // startsWith("http") also matches "https", so any absolute address passes through
        // unchanged, as does null. For example, "photos/a.jpg" gets the host in front, while a
        // value that already has it is not prefixed twice.
        if (filePath == null || filePath.startsWith("http")) {
            return filePath;
        }
        return "https://images.example/" + filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Gives the same value as getImageUrl and getFilePath, so a relative path is prefixed on every
     * route.
     */
    public String getMedia() {
        return getFilePath();
    }

    @Override
    public String getImageUrl() {
        return getFilePath();
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public GalleryViewType getItemType() {
        return viewType;
    }

    public void setViewType(GalleryViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getViewType() {
        // This is the int the recycler adapter switches on, taken from GalleryViewType: 0 header,
        // 1 item, 2 social.
        return viewType.getValue();
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String getFirstUrl() {
        return firstUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    public void setGalleryTitle(String galleryTitle) {
        this.galleryTitle = galleryTitle;
    }

    public void setGalleryCoverImage(String galleryCoverImage) {
        this.galleryCoverImage = galleryCoverImage;
    }

    public void setMainCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    @Override
    public String getCategoryName() {
        return getMainCategoryName();
    }

    @Override
    public String getMainCategoryName() {
        // Gives "" when no main category was set; otherwise it gives the category's own name,
        // which may be null.
        return mainCategory != null ? mainCategory.getName() : "";
    }

    @Override
    public Integer getMainCategoryId() {
        // Gives null when there is no main category, so callers must check before unboxing to int.
        return mainCategory != null ? mainCategory.getId() : null;
    }

    /**
     * The category the photo was filed under; falls back to the main category.
     */
    @Override
    public Integer getCategoryId() {
        // For example, categoryId 7 gives 7; categoryId null with main category id 3 gives 3; both
        // absent gives null.
        return categoryId != null ? categoryId : getMainCategoryId();
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public PiriIdEntity getEntity() {
        return entity;
    }

    public void setEntity(PiriIdEntity entity) {
        this.entity = entity;
    }

    @Override
    public String getEntityType() {
        // Each entity getter returns null when no entity was attached, rather than throwing.
        return entity != null ? entity.getEntityType() : null;
    }

    @Override
    public String getEntityId() {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public String getEntityKey() {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public String getAccount() {
        // Always gives the constant "", since a picture has no account or signature of its own.
        return "";
    }

    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public String getAgency() {
        return agency;
    }

    @Override
    public String getDuration() {
        return duration;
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
     * A bookmark of a photo saves its gallery: the gallery's title and cover image.
     */
    @Override
    public Integer getBookmarkId() {
        // Pairs the photo's own id with its gallery's title and cover. Both of those stay null
        // unless setGalleryTitle and setGalleryCoverImage were called.
        return id;
    }

    @Override
    public String getBookmarkTitle() {
        return galleryTitle;
    }

    @Override
    public String getBookmarkCoverImage() {
        return galleryCoverImage;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    @Override
    public long getNewsDateInMs() {
        // Always 0, as no date field is held.
        return 0;
    }
}
