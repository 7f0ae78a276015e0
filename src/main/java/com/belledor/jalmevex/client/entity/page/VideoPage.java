/*
 * Holds a video listing with headlines and a video list; VideoPageTail binds the same VideoList
 * key on its own.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.Headlines;
import com.belledor.jalmevex.client.entity.Video;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoPage {
    /**
     * Either list is null when its key is missing from the JSON.
     */
    @JsonProperty(value = "Headlines")
    private List<Headlines> headlines;

    /**
     * Its elements are Video records in the array's order.
     */
    @JsonProperty(value = "VideoList")
    private List<Video> videoList;

    public List<Headlines> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<Headlines> headlines) {
        this.headlines = headlines;
    }

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }
}
