/*
 * Holds one gallery's detail response: the title and URL used for sharing it and the ordered list
 * of its images, bound from JSON with unknown keys skipped.
 */
package com.belledor.jalmevex.client.entity.page;

import com.belledor.jalmevex.client.entity.GalleryImage;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GalleryDetailPage {
    /**
     * Share title and URL stay as the server sent them; nothing here checks or builds the URL.
     */
    @JsonProperty(value = "ShareTitle")
    private String shareTitle;

    @JsonProperty(value = "ShareUrl")
    private String shareUrl;

    /**
     * List order follows the JSON array order, and a missing key leaves the list null.
     */
    @JsonProperty(value = "GalleryImageList")
    private List<GalleryImage> galleryImageList;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<GalleryImage> getGalleryImageList() {
        return galleryImageList;
    }

    public void setGalleryImageList(List<GalleryImage> galleryImageList) {
        this.galleryImageList = galleryImageList;
    }
}
