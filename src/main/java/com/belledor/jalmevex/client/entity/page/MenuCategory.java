/*
 * Binds a menu category from JSON as a tree: each node has an id, a name, a link name and a parent
 * name, and nests its children as further MenuCategory nodes under SubCategories.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuCategory {
    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Name")
    private String name;

    @JsonProperty(value = "LinkName")
    private String linkName;

    /**
     * The parent is named by text, not linked; the tree's shape comes only from the nesting of
     * SubCategories.
     */
    @JsonProperty(value = "ParentName")
    private String parentName;

    /**
     * Starts as an empty LinkedList, so a node whose JSON lacks SubCategories is a leaf with an
     * empty list rather than null.
     */
    @JsonProperty(value = "SubCategories")
    private List<MenuCategory> subCategories = new LinkedList<>();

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

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<MenuCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<MenuCategory> subCategories) {
        this.subCategories = subCategories;
    }
}
