/*
 * Wraps the list of News items sent under the JSON key ShortNewsList, which Jackson stores in
 * categoryNewsList; the list stays null if the key is absent.
 */
package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InfiniteDto {

    @JsonProperty(value = "ShortNewsList")
    private List<News> categoryNewsList;

    public List<News> getCategoryNewsList() {
        return categoryNewsList;
    }

    public void setCategoryNewsList(List<News> categoryNewsList) {
        this.categoryNewsList = categoryNewsList;
    }
}
