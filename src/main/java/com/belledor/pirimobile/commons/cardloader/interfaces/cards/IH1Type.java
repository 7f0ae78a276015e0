/*
 * Heading payload that keeps the raw content String beside its parsed Spanned form.
 */
package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

public interface IH1Type extends BaseType {
    String getContent();

    Spanned getParsedContent();
}
