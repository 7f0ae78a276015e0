/*
 * Binds only the GalleryList key of a response, the same key and element type GalleryPage uses,
 * without its Headlines; other keys are ignored.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.Gallery;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GalleryPageTail {
    @JsonProperty(value = "GalleryList")
    private List<Gallery> galleryList;

    public List<Gallery> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<Gallery> galleryList) {
        this.galleryList = galleryList;
    }
}
