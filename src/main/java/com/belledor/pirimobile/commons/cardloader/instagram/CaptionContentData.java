/*
 * Gson model for one caption's text, read from "text" or "Text". Value equality compares only
 * text; two nulls count as equal, and a null text hashes to 0.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.google.gson.annotations.SerializedName;

public class CaptionContentData {
    @SerializedName(value = "text", alternate = {"Text"})
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CaptionContentData that = (CaptionContentData) o;

        return text != null ? text.equals(that.text) : that.text == null;

    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CaptionContentData{" +
                "text='" + text + '\'' +
                '}';
    }
}
