/*
 * Image payload with src, href, photo, file path, title, agency and content; width and height are
 * boxed Integers, so either may be null.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

public interface IImageType extends BaseType {
    String getSrc();

    Integer getWidth();

    Integer getHeight();

    String getPhoto();

    String getAgency();

    String getHref();

    String getTitle();

    String getContent();

    String getFilePath();
}
