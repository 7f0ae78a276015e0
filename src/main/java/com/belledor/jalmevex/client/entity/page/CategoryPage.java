/*
 * Holds one category screen's response: a headline list and the category's news list, each bound
 * from its own JSON key, with any other keys dropped.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.client.entity.News;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryPage {
    /**
     * Both lists are null, not empty, when their key is absent, so callers meet null as well as
     * empty lists.
     */
    @JsonProperty(value = "Headlines")
    private List<Headlines> headlines;

    @JsonProperty(value = "CategoryNewsList")
    private List<News> categoryNewsList;

    public List<Headlines> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<Headlines> headlines) {
        this.headlines = headlines;
    }

    public List<News> getCategoryNewsList() {
        return categoryNewsList;
    }

    public void setCategoryNewsList(List<News> categoryNewsList) {
        this.categoryNewsList = categoryNewsList;
    }
}
