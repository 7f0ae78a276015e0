/*
 * Holds one Instagram media node as Gson fills it from JSON, with nested Dimensions and Owner
 * objects plus the caption and child-gallery edges. Gson writes the private fields by reflection,
 * so only owner and the caption edge have setters, for code that builds or patches an instance.
 * Identity is the shortcode alone: equals and hashCode ignore every other field.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.google.gson.annotations.SerializedName;

/**
 * One Instagram post (the "shortcode_media" node, or a child of a "GraphSidecar" post): its type,
 * media urls and size, owner and caption edges. Snake-case keys are read and written, the
 * capitalised ones are accepted on read.
 */
public class InstagramMediaData implements BaseType {
    @SerializedName(value = "__typename", alternate = {"__Typename"})
    private String __typename;
    @SerializedName(value = "shortcode", alternate = {"Shortcode"})
    private String shortcode;
    @SerializedName(value = "is_video", alternate = {"Is_video"})
    private boolean isVideo;
    @SerializedName(value = "display_url", alternate = {"Display_url"})
    private String display_url;
    @SerializedName(value = "video_url", alternate = {"Video_url"})
    private String video_url;
    @SerializedName(value = "dimensions", alternate = {"Dimensions"})
    private Dimensions dimensions;
    @SerializedName(value = "owner", alternate = {"Owner"})
    private Owner owner;
    @SerializedName(value = "edge_media_to_caption", alternate = {"Edge_media_to_caption"})
    private Caption edge_media_to_caption;
    @SerializedName(value = "edge_sidecar_to_children", alternate = {"Edge_sidecar_to_children"})
    private Gallery edge_sidecar_to_children;

    public String get__typename() {
        return __typename;
    }

    public String getShortcode() {
        return shortcode;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public Owner getOwner() {
        return owner;
    }

    /**
     * Replaces the owner in place; equality is unaffected because it rests on the shortcode.
     */
    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public Caption getEdge_media_to_caption() {
        return edge_media_to_caption;
    }

    public void setEdge_media_to_caption(Caption edge_media_to_caption) {
        this.edge_media_to_caption = edge_media_to_caption;
    }

    public Gallery getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InstagramMediaData that = (InstagramMediaData) o;

        // Two posts with the same shortcode are equal whatever their urls or captions, and two
        // posts with null shortcodes are equal too.
        return shortcode != null ? shortcode.equals(that.shortcode) : that.shortcode == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null shortcode hashes to 0, so all such instances share one hash.
        return shortcode != null ? shortcode.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints only the type name and shortcode. For example, a null type name and shortcode abc
        // give InstagramMediaData{__typename='null', shortcode='abc'}.
        return "InstagramMediaData{" +
                "__typename='" + __typename + '\'' +
                ", shortcode='" + shortcode + '\'' +
                '}';
    }

    /**
     * The media's pixel size.
     */
    public static class Dimensions {
        /**
         * Width and height stay 0 when their keys are absent.
         */
        @SerializedName(value = "width", alternate = {"Width"})
        private int width;
        @SerializedName(value = "height", alternate = {"Height"})
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * The account that posted the media.
     */
    public static class Owner {
        /**
         * This is null if the JSON owner object has no username key.
         */
        @SerializedName(value = "username", alternate = {"Username"})
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
