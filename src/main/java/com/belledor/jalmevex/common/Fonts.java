/*
 * Builds a fixed set of typefaces once per instance and hands them out through getters: the system
 * sans serif at four weights, five named sans serif families, and a bundled bold font with a
 * fallback. Every face except the bundled font is made in a field initialiser, before the
 * constructor runs.
 */
package com.belledor.jalmevex.common;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.belledor.jalmevex.R;

/**
 * The older version's typefaces: the system sans serif by weight (getTf100 … getTf900), its Roboto
 * families, and the app's Acumin Pro bold.
 */
public class Fonts {

    private final Typeface tf100 = weight(100);
    private final Typeface tf500 = weight(500);
    private final Typeface tf700 = weight(700);
    private final Typeface tf900 = weight(900);
    private final Typeface robotoLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
    private final Typeface robotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
    private final Typeface robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    /**
     * Field initialisers run before the constructor body, so this face already exists when the
     * constructor needs a fallback.
     */
    private final Typeface robotoBold = Typeface.create("sans-serif", Typeface.BOLD);
    private final Typeface robotoBlack = Typeface.create("sans-serif-black", Typeface.NORMAL);
    private final Typeface acuminProBold;

    public Fonts(Context context) {
        Typeface acumin = ResourcesCompat.getFont(context, R.font.acuminpro_bold);
        // When the font resource yields null, the bold sans serif takes its place, so a missing
        // font still gives a bold face.
        acuminProBold = acumin != null ? acumin : robotoBold;
    }

    /**
     * weight(700) gives the default family at weight 700, not italic.
     */
    private static Typeface weight(int weight) {
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    public Typeface getTf100() {
        return tf100;
    }

    public Typeface getTf500() {
        return tf500;
    }

    public Typeface getTf700() {
        return tf700;
    }

    public Typeface getTf900() {
        return tf900;
    }

    public Typeface getRobotoLight() {
        return robotoLight;
    }

    public Typeface getRobotoRegular() {
        return robotoRegular;
    }

    public Typeface getRobotoMedium() {
        return robotoMedium;
    }

    public Typeface getRobotoBold() {
        return robotoBold;
    }

    public Typeface getRobotoBlack() {
        return robotoBlack;
    }

    public Typeface getAcuminProBold() {
        return acuminProBold;
    }
}
