/*
 * Request for a video gallery by id. take and page are fixed at 20 and 0, so every instance asks
 * for page 0 with 20 items.
 */
package com.belledor.jalmevex.data.model.event.gallery;

public class VideoGalleryRequestEvent {
    private final int take = 20;
    private final int page = 0;
    private final int videoId;

    public VideoGalleryRequestEvent(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getPage() {
        return page;
    }

    public int getTake() {
        return take;
    }
}
