/*
 * Gson model holding InstagramMediaData under "shortcode_media" or "Shortcode_media"; Instagram
 * reaches it through its graphql field. equals and hashCode use only that one field, with null
 * equal to null and hashed to 0.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName(value = "shortcode_media", alternate = {"Shortcode_media"})
    private InstagramMediaData shortcode_media;

    public InstagramMediaData getShortcode_media() {
        return shortcode_media;
    }

    public void setShortcode_media(InstagramMediaData shortcode_media) {
        this.shortcode_media = shortcode_media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Data data = (Data) o;

        return shortcode_media != null ? shortcode_media.equals(data.shortcode_media) : data.shortcode_media == null;

    }

    @Override
    public int hashCode() {
        return shortcode_media != null ? shortcode_media.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Data{" +
                "shortcode_media=" + shortcode_media +
                '}';
    }
}
