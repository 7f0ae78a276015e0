/*
 * Holds several category lists for navigation, each read by Jackson from its own key, plus an
 * unannotated allCategoryList. Every list starts as an empty LinkedList, so absent keys leave
 * empty lists instead of null.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.belledor.jalmevex.client.entity.Category;

import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NavigationPage {

    @JsonProperty(value = "CommonCategoryList")
    private List<Category> commonCategoryList = new LinkedList<>();

    /**
     * This key is lower-camel categoryList, unlike the capitalised keys around it; Jackson matches
     * keys case-sensitively unless the mapper is configured otherwise.
     */
    @JsonProperty(value = "categoryList")
    private List<Category> categoryList = new LinkedList<>();

    /**
     * The payload names this list Navigasyon; in Java it is exposed as navigationList.
     */
    @JsonProperty(value = "Navigasyon")
    private List<Category> navigationList = new LinkedList<>();

    @JsonProperty(value = "OtherCategoryList")
    private List<Category> otherCategoryList = new LinkedList<>();

    /**
     * Without an annotation, Jackson binds this list only by the default name allCategoryList
     * taken from its getter and setter; the setter replaces the whole list.
     */
    private List<Category> allCategoryList = new LinkedList<>();

    public List<Category> getCommonCategoryList() {
        return commonCategoryList;
    }

    public void setCommonCategoryList(List<Category> commonCategoryList) {
        this.commonCategoryList = commonCategoryList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Category> getOtherCategoryList() {
        return otherCategoryList;
    }

    public void setOtherCategoryList(List<Category> otherCategoryList) {
        this.otherCategoryList = otherCategoryList;
    }

    public List<Category> getAllCategoryList() {
        return allCategoryList;
    }

    public void setAllCategoryList(List<Category> allCategoryList) {
        this.allCategoryList = allCategoryList;
    }

    public List<Category> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<Category> navigationList) {
        this.navigationList = navigationList;
    }
}
