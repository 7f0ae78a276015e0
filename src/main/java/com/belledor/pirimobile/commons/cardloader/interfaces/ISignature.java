/*
 * Read-only signature entry pairing a name with an image held as a String.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces;

public interface ISignature {
    String getImage();

    String getName();
}
