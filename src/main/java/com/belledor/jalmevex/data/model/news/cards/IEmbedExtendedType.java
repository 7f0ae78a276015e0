/*
 * Holds an embedded frame with a caption as five plain strings. Each is set through its setter and
 * read back unchanged through the card-loader interface getter, with no parsing or defaults, so
 * any field left unset reads as null.
 */
package com.belledor.jalmevex.data.model.news.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIEmbedExtendedType;

/**
 * An embed with a caption; like IFrameType, but the caption is shown under the frame.
 */
public class IEmbedExtendedType implements IIEmbedExtendedType {
    private String src;
    /**
     * Width and height stay text, so a caller that needs a number has to parse them itself and
     * handle null or non-numeric values.
     */
    private String width;
    private String height;
    private String content;
    private String caption;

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

    @Override
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
