/*
 * Group payload holding a title and content, both as plain Strings.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

public interface IGroupType extends BaseType {
    String getTitle();

    String getContent();
}
