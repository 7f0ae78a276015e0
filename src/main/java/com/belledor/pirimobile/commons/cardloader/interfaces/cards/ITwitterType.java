/*
 * Twitter payload carrying only an id, held as a String rather than an int.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

public interface ITwitterType extends BaseType {
    String getId();
}
