/*
 * Binds a response that holds only a news list under NewsList; other keys are ignored, and a
 * missing NewsList leaves the list null.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.News;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationPage {
    @JsonProperty(value = "NewsList")
    private List<News> newsList;

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }
}
