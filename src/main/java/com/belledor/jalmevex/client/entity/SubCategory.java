/*
 * Binds one sub-category record from JSON by its capitalised keys (Id, Name, LinkName, Category),
 * ignores any other keys, and exposes each value through a plain getter and setter.
 */
package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubCategory {
    /**
     * A primitive int, so a record without Id reads as 0 rather than null.
     */
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Name")
    private String name;

    @JsonProperty(value = "LinkName")
    private String linkName;

    /**
     * Held as text, not as a linked object.
     */
    @JsonProperty(value = "Category")
    private String category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
