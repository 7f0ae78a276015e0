package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DetailBase {
    @JsonProperty(value = "Title")
    private String title;

    @JsonProperty(value = "ShareUrl")
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * The item a detail page shows now; not part of the server's JSON.
     */
    @JsonIgnore
    private DetailBase current;

    @JsonIgnore
    private boolean viewed;

    @JsonIgnore
    public DetailBase getCurrent() {
        return current;
    }

    public void setCurrent(DetailBase current) {
        this.current = current;
    }

    @JsonIgnore
    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
