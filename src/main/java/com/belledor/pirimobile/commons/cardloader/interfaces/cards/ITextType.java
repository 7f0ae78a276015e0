/*
 * Text payload exposing the raw content String and its parsed Spanned form.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

public interface ITextType extends BaseType {
    String getContent();

    Spanned getParsedContent();
}
