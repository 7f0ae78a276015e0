/*
 * Maps a JSON page whose CategoryNewsList key holds Authors entries into a list that is read and
 * replaced through its getter and setter.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.belledor.jalmevex.client.entity.Authors;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorPage {

    /**
     * There is no initializer, so the list is null when the key is missing.
     */
    @JsonProperty(value = "CategoryNewsList")
    private List<Authors> categoryNewsList;

    public List<Authors> getCategoryNewsList() {
        return categoryNewsList;
    }

    public void setCategoryNewsList(List<Authors> categoryNewsList) {
        this.categoryNewsList = categoryNewsList;
    }
}
