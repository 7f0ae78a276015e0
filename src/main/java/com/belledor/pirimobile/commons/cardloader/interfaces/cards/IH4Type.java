/*
 * Heading payload with raw String content and a parsed Spanned copy.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

public interface IH4Type extends BaseType {
    String getContent();

    Spanned getParsedContent();
}
