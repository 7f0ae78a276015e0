/*
 * Empty marker interface; ICard stores its payload as this type, so payload interfaces such as
 * ITextType extend it.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

public interface BaseType {
}
