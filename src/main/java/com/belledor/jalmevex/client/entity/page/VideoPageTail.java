/*
 * Binds only the VideoList key of a response into Video records, the same key VideoPage reads
 * beside its headlines; other keys are skipped.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.Video;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoPageTail {
    @JsonProperty(value = "VideoList")
    private List<Video> videoList;

    public List<Video> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Video> videoList) {
        this.videoList = videoList;
    }
}
