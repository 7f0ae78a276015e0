package com.belledor.jalmevex.data.model.news;

import com.belledor.pirimobile.commons.cardloader.interfaces.ICategory;

/**
 * A category of a news item: its main category and the list of categories it is filed under.
 */
public class Category implements ICategory {
    private Integer id;
    private String name;
    private String linkName;
    private String color;

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLinkName() {
        return linkName;
    }

    @Override
    public String getColor() {
        return color;
    }
}
