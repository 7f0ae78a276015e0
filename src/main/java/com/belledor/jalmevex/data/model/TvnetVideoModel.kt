/*
 * Carries a video id, a YouTube flag and a stream address, all of them mutable.
 */
package com.belledor.jalmevex.data.model

data class TvnetVideoModel (
        var videoId: String? = "",
        var isYoutube: Boolean = true,
        var streamUrl: String? = "https://mn-nl.mncdn.com/tvnet/tvnet/playlist.m3u8"
) {
    /**
     * Sets only the id and flag; the stream address keeps its default.
     */
    constructor(videoId: String, isYoutube: Boolean) : this() {
        this.videoId = videoId
        this.isYoutube = isYoutube
    }
}
