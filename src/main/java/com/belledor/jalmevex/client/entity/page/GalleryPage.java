/*
 * Holds a gallery listing with headlines and a gallery list; GalleryPageTail binds the same
 * GalleryList key without the headlines.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.Gallery;
import com.belledor.jalmevex.client.entity.Headlines;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GalleryPage {
    /**
     * Each list is null when its JSON key is missing.
     */
    @JsonProperty(value = "Headlines")
    private List<Headlines> headlines;

    @JsonProperty(value = "GalleryList")
    private List<Gallery> galleryList;

    public List<Headlines> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<Headlines> headlines) {
        this.headlines = headlines;
    }

    public List<Gallery> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<Gallery> galleryList) {
        this.galleryList = galleryList;
    }
}
