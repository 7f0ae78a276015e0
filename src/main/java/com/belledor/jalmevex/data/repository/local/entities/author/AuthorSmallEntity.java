/*
 * Holds one author record with plain getters and setters for every field, so it can be filled and
 * read field by field. Nothing is validated or derived except getFilterText. The author's pictures
 * come in several forms: a single authorImage string, the authorImages list, and the imageOval and
 * imageProfil strings. Each of these is stored and returned independently of the others. As a
 * SubscriptionBase, the author takes part in subscription lists through its filter text.
 */
package com.belledor.jalmevex.data.repository.local.entities.author;

import com.belledor.jalmevex.data.model.notifications.SubscriptionBase;

import java.util.List;

/**
 * An author as the article API sends it; stored embedded in each article row with the prefix
 * "small_author" (the picture list as JSON through ImageListConverter).
 */
public class AuthorSmallEntity implements SubscriptionBase {
    /**
     * The primitive fields (id, order, fixed, approve) default to 0 or false when never set, while
     * the boxed ones read null.
     */
    private int id;
    private boolean fixed;
    private int order;
    private String name;
    private String surName;
    private String about;
    /**
     * This is boxed, unlike id, so a missing category stays distinguishable from 0, and unboxing a
     * null throws.
     */
    private Integer categoryId;
    private String category;
    private String googlePlus;
    private String twitter;
    private String facebook;
    private String email;
    private boolean approve;
    private Integer authorType;
    private String authorImage;
    /**
     * The getter hands out the same list reference the setter received, so changes callers make to
     * it show up here.
     */
    private List<AuthorImage> authorImages;
    private String imageOval;
    private String imageProfil;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public Integer getAuthorType() {
        return authorType;
    }

    public void setAuthorType(Integer authorType) {
        this.authorType = authorType;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public List<AuthorImage> getAuthorImages() {
        return authorImages;
    }

    public void setAuthorImages(List<AuthorImage> authorImages) {
        this.authorImages = authorImages;
    }

    public String getImageOval() {
        return imageOval;
    }

    public void setImageOval(String imageOval) {
        this.imageOval = imageOval;
    }

    public String getImageProfil() {
        return imageProfil;
    }

    public void setImageProfil(String imageProfil) {
        this.imageProfil = imageProfil;
    }

    /** The name as the subscription row shows it, for the onboarding's author search. */
    @Override
    public String getFilterText() {
        // Missing parts become empty and the separating space is always kept: name "Ada" with no
        // surname gives "Ada ", and both missing give a single space " ".
        return (name != null ? name : "") + " " + (surName != null ? surName : "");
    }
}
