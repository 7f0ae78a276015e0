/*
 * Read-only view of an agency: a boxed Integer id, which may be null, and a name.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

public interface IAgency {
    Integer getId();

    String getName();
}
