/*
 * Block quote payload whose content is returned as an Android Spanned rather than a String.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

public interface IBlockQuoteType extends BaseType {
    Spanned getContent();
}
