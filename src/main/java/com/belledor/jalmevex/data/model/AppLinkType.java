/*
 * Maps each app link type to a fixed link text returned by getLinkName; only TYPE_INFO_CARD's text
 * has slashes around it.
 */
package com.belledor.jalmevex.data.model;

public enum AppLinkType {
    TYPE_VIDEO("video-galeri"),
    TYPE_GALLERY("foto-galeri"),
    TYPE_AUTHOR("yazarlar"),
    TYPE_INFO_CARD("/bilgi/")
    ;


    private final String linkName;

    AppLinkType(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkName() {
        return linkName;
    }
}
