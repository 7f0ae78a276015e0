package com.belledor.jalmevex.data.model.news.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIFrameType;

/**
 * An embedded page: its address with the frame size as the HTML gave it, and the raw markup.
 */
public class IFrameType implements IIFrameType {
    private String src;
    private String width;
    private String height;
    private String content;

    @Override
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
