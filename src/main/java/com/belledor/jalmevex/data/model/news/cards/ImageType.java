/*
 * Models an in-text picture for the card loader. Every getter returns its field as is except the
 * two URL getters, which share one rule: a null or absolute path is returned unchanged, and a
 * relative one gets the image host prefixed.
 */
package com.belledor.jalmevex.data.model.news.cards;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType;

/**
 * A picture inside the text. A relative filePath gets the image host, as the news images do;
 * src is that same URL.
 */
public class ImageType implements IImageType {
    /**
     * These are boxed, so width and height are null when not set, and unboxing them into int
     * throws.
     */
    private Integer width;
    private Integer height;
    private String photo;
    private String agency;
    private String href;
    private String title;
    private String content;
    private String filePath;

    /**
     * Delegating keeps src and filePath identical, so changing the prefix rule in getFilePath
     * changes both.
     */
    @Override
    public String getSrc() {
        return getFilePath();
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public String getPhoto() {
        return photo;
    }

    @Override
    public String getAgency() {
        return agency;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getFilePath() {
        if (filePath == null || filePath.startsWith("http")) {
            return filePath;
        }
        // For example "p/b.png" comes back as the image host followed by "p/b.png".
        return "https://images.example/" + filePath;
    }
}
