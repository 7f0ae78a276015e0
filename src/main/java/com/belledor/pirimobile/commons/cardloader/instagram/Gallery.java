/*
 * Gson model for a list of media items, each an InstagramMediaData wrapped in Content, read from
 * "edges" or "Edges". Equality and hashing rely on the list's own equals and hashCode, which
 * compare elements in order.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery {

    @SerializedName(value = "edges", alternate = {"Edges"})
    private List<Content<InstagramMediaData>> edges;

    public List<Content<InstagramMediaData>> getEdges() {
        return edges;
    }

    public void setEdges(List<Content<InstagramMediaData>> edges) {
        this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Gallery gallery = (Gallery) o;

        return edges != null ? edges.equals(gallery.edges) : gallery.edges == null;

    }

    @Override
    public int hashCode() {
        return edges != null ? edges.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Gallery{" +
                "edges=" + edges +
                '}';
    }
}
