package com.belledor.jalmevex.data.model.news;

import com.belledor.pirimobile.commons.cardloader.interfaces.IAgency;

/**
 * A news agency credited for a news item.
 */
public class Agency implements IAgency {
    private Integer id;
    private String name;

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
