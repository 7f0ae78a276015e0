/*
 * Embed payload with src, content and caption; width and height are Strings, not numbers.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

public interface IIEmbedExtendedType extends BaseType {
    String getHeight();

    String getWidth();

    String getSrc();

    String getContent();

    String getCaption();
}
