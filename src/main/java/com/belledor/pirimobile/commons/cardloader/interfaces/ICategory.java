/*
 * Read-only view of a category: a boxed Integer id, a name, a link name and a color held as a
 * String.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

public interface ICategory {
    String getColor();

    Integer getId();

    String getLinkName();

    String getName();
}
