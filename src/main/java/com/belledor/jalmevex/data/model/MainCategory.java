/*
 * Category record with no setters, compared by value so that equal categories can be found in sets
 * and used as map keys.
 */
package com.belledor.jalmevex.data.model;

import java.io.Serializable;

/**
 * A content category as the news API sends it inside videos, galleries and social items.
 */
public class MainCategory implements Serializable {
    private int id;
    private String name;
    private String color;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainCategory)) return false;
        MainCategory that = (MainCategory) o;
        // Two categories are equal only when id, name and colour all match, with two nulls
        // counting as a match.
        return id == that.id
                && (name != null ? name.equals(that.name) : that.name == null)
                && (color != null ? color.equals(that.color) : that.color == null);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects hash alike. For
        // example, id 5 with null name and colour gives (5*31+0)*31+0 = 4805.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }
}
