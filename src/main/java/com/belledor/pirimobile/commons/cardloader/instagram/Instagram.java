/*
 * Top of the Instagram model chain: graphql holds a Data, whose shortcode_media holds the
 * InstagramMediaData. The key may be "graphql" or "Graphql", and equals and hashCode use only that
 * field, with null matching null.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.google.gson.annotations.SerializedName;

public class Instagram {
    @SerializedName(value = "graphql", alternate = {"Graphql"})
    private Data graphql;

    public Data getGraphql() {
        return graphql;
    }

    public void setGraphql(Data graphql) {
        this.graphql = graphql;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Instagram instagram = (Instagram) o;

        return graphql != null ? graphql.equals(instagram.graphql) : instagram.graphql == null;

    }

    @Override
    public int hashCode() {
        return graphql != null ? graphql.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Instagram{" +
                "graphql=" + graphql +
                '}';
    }
}
