/*
 * IFrame payload with src and content; width and height are carried as Strings.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

public interface IIFrameType extends BaseType {
    String getWidth();

    String getSrc();

    String getHeight();

    String getContent();
}
