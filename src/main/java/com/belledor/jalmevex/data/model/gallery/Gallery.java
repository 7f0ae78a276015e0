/*
 * Gallery record read by the list and detail screens. Most members are plain getters, and two
 * derive display values with fallbacks for when the category or cover is missing.
 */
package com.belledor.jalmevex.data.model.gallery;

import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.MainCategory;
import com.belledor.jalmevex.data.model.PiriIdEntity;

import java.util.List;

/**
 * A photo gallery: a row of the gallery list and, when loaded by id, the photos behind its cover.
 */
public class Gallery {
    private int id;
    private String title;
    private String content;
    private String galleryDate;
    /**
     * Boxed, so a missing count stays null instead of reading as 0.
     */
    private Integer imageCount;
    private String authorName;
    private String shareUrl;
    private String firstUrl;
    private MainCategory mainCategory;
    private Image coverImage;
    private List<Image> image;
    private PiriIdEntity entity;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGalleryDate() {
        return galleryDate;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public String getMainCategoryName() {
        // Gives "" when there is no main category; otherwise it gives the category's name as it
        // is, which may be null.
        return mainCategory != null ? mainCategory.getName() : "";
    }

    public Image getCoverImage() {
        return coverImage;
    }

    /**
     * The cover image of the list row; "" when the gallery has none.
     */
    public String getMedia() {
        // Goes through Image.getFilePath, so a relative cover path gets the image host. A cover
        // whose path is null still yields null.
        return coverImage != null ? coverImage.getFilePath() : "";
    }

    public List<Image> getImage() {
        // May be null. The held list itself is returned, so changes made through it reach this
        // gallery.
        return image;
    }

    public PiriIdEntity getEntity() {
        return entity;
    }
}
