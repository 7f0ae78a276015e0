/*
 * Collects MenuCategory entries from the JSON key Category into a list that starts empty; with no
 * setter, changes come only through deserialisation or through the list the getter returns.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuPage {

    @JsonProperty(value = "Category")
    private List<MenuCategory> categories;

    {
        categories = new LinkedList<>();
    }

    public List<MenuCategory> getCategories() {
        return categories;
    }
}
