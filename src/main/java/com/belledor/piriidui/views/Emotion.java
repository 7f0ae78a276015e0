package com.belledor.piriidui.views;

import android.content.Context;

import com.belledor.piriidcore.models.comment.Reaction;

/**
 * One reaction a ReactionView offers: its id, order, title, and the colour and icon it shows when
 * chosen (active) or not (passive). The key and value of the reaction are not kept: nothing reads
 * them.
 */
public class Emotion {
    private final String id, title, activeColor, passiveColor, activeUrl, passiveUrl;
    private final int sort;
    public boolean isSelected;

    public Emotion(Context context, Reaction reaction) {
        this(context, reaction.getId(), reaction.getKey(), reaction.getSort(), reaction.getTitle(), reaction.getValue(),
                reaction.getIcon().getActiveColor(), reaction.getIcon().getPassiveColor(),
                reaction.getIcon().getActiveUrl(), reaction.getIcon().getPassiveUrl());
    }

    public Emotion(Context context, String id, String key, int sort, String title, int value, String activeColor,
                   String passiveColor, String activeUrl, String passiveUrl) {
        this.id = id;
        this.sort = sort;
        this.title = title;
        this.activeColor = activeColor;
        this.passiveColor = passiveColor;
        this.activeUrl = activeUrl;
        this.passiveUrl = passiveUrl;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getActiveColor() {
        return activeColor;
    }

    public String getPassiveColor() {
        return passiveColor;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public String getPassiveUrl() {
        return passiveUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
