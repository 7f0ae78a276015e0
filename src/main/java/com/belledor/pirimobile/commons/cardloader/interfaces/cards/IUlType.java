package com.belledor.pirimobile.commons.cardloader.interfaces.cards;

import android.text.Spanned;

/**
 * Payload whose only content is an Android Spanned, styled text rather than a raw String.
 */
public interface IUlType extends BaseType {
    Spanned getContent();
}
