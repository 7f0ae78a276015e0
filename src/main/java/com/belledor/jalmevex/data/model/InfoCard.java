package com.belledor.jalmevex.data.model;

import java.util.List;

/**
 * One page of a category's info cards.
 */
public class InfoCard {
    private List<InfoCardItem> data;

    public List<InfoCardItem> getData() {
        return data;
    }
}
