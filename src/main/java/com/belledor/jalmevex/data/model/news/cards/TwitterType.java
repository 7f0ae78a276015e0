/*
 * Holds a tweet id for a card, returned by getId. It starts with a fixed default until setId
 * replaces it.
 */
package com.belledor.jalmevex.data.model.news.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType;

public class TwitterType implements ITwitterType {

    private String id = "875047797644570624";

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
