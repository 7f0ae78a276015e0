/*
 * Read-only view of a full news item. It exposes scalar metadata such as ids, titles, urls, image
 * variants, editor fields, timestamps, counts and flags. It also exposes child lists of
 * signatures, images, related news, related videos, rich media entries, agencies, categories and
 * cards. Each list getter returns a wildcard List of an interface type, so an implementation can
 * return lists of its own concrete classes while callers read them only through the interfaces.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType;

import java.util.List;

public interface INewsCard {
    String getUrl();

    String getSquareImage();

    String getRectangleImage();

    String getVideoType();

    String getTitle();

    String getDuration();

    String getHorizontalImage();

    String getEditorImage();

    String getEditor();

    String getEditorType();

    int getId();

    String getTitleHtml();

    String getContent();

    String getVideoUrl();

    String getVideoId();

    String getCreatedTime();

    String getLinkName();

    String getTitleLinkName();

    String getServiceTime();

    List<? extends ISignature> getSignatures();

    int getPriority();

    String getTag();

    String getShareUrl();

    String getSpot();

    String getMainCategoryName();

    int getNewsDetailId();

    int getGalleryId();

    List<? extends IImage> getImage();

    List<? extends INewsRelation> getNewsRelation();

    List<? extends INewsVideoRelation> getNewsVideoRelation();

    List<? extends IRichMediaType> getRichMediaDetails();

    List<? extends IAgency> getAgencies();

    /**
     * Returns a String, while getUpdateTime further down returns a long; the two names differ only
     * in the case of the D.
     */
    String getUpDateTime();

    int getCategoryId();

    int getAgencyId();

    int getUserId();

    boolean isVideo();

    String getEntityKey();

    String getEntityId();

    List<? extends ICard> getCards();

    String getReactionId();

    long getUpdateTime();

    String getUpdateOrder();

    int getState();

    boolean isGallery();

    int getContentType();

    /**
     * Returns the category object, while getMainCategoryId returns a plain int; nothing in this
     * interface makes the two agree.
     */
    ICategory getMainCategory();

    int getMainCategoryId();

    List<? extends ICategory> getCategories();

    int getGalleryCount();

    int getSpecialId();

    boolean isFlash();

    boolean isHasVideo();

    int getVideoCount();

    boolean isFixed();

    int getEntityType();

    /**
     * Sits beside isGallery, getGalleryId and getGalleryCount; the interface does not link their
     * values, so each implementation decides how they relate.
     */
    boolean hasGallery();

    String getNewsDate();

    boolean isSpecial();

    boolean isApprove();

    int getOrder();

    int getNewsType();
}
