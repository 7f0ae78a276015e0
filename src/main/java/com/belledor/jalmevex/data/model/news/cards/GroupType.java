package com.belledor.jalmevex.data.model.news.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGroupType;

/**
 * A titled group of cards; the grouped cards themselves are the enclosing card's children.
 */
public class GroupType implements IGroupType {
    private String title;
    private String content;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
