/*
 * Gson model for a caption list: edges holds CaptionContentData nodes wrapped in Content, read
 * from either "edges" or "Edges". equals and hashCode depend only on edges, treating two null
 * lists as equal and hashing null to 0.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Caption {
    @SerializedName(value = "edges", alternate = {"Edges"})
    private List<Content<CaptionContentData>> edges;

    public List<Content<CaptionContentData>> getEdges() {
        return edges;
    }

    public void setEdges(List<Content<CaptionContentData>> edges) {
        this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Caption caption = (Caption) o;

        return edges != null ? edges.equals(caption.edges) : caption.edges == null;

    }

    @Override
    public int hashCode() {
        return edges != null ? edges.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Caption{" +
                "edges=" + edges +
                '}';
    }
}
