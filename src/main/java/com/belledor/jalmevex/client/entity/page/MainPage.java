/*
 * Holds the main screen's response: two headline lists, the category news list, the authors and
 * the videos, each under its own JSON key, with any other keys skipped. Headlines and HeadlinesD
 * share one element type and are told apart only by their key.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.client.entity.Video;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainPage {
    @JsonProperty(value = "Headlines")
    private List<Headlines> headlines;

    /**
     * Bound from the separate HeadlinesD key; nothing here merges it with Headlines.
     */
    @JsonProperty(value = "HeadlinesD")
    private List<Headlines> headlinesD;

    @JsonProperty(value = "CategoryNewsList")
    private List<News> categoryNewsList;

    /**
     * An absent key leaves any of these lists null rather than empty.
     */
    @JsonProperty(value = "Authors")
    private List<Authors> authors;

    /**
     * Uses the same Video type that VideoPage uses for its list.
     */
    @JsonProperty(value = "VideoList")
    private List<Video> videoList;

    public List<Headlines> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<Headlines> headlines) {
        this.headlines = headlines;
    }

    public List<Headlines> getHeadlinesD() {
        return headlinesD;
    }

    public void setHeadlinesD(List<Headlines> headlinesD) {
        this.headlinesD = headlinesD;
    }

    public List<News> getCategoryNewsList() {
        return categoryNewsList;
    }

    public void setCategoryNewsList(List<News> categoryNewsList) {
        this.categoryNewsList = categoryNewsList;
    }

    public List<Authors> getAuthors() {
        return authors;
    }

    public void setAuthors(List<Authors> authors) {
        this.authors = authors;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }
}
