/*
 * Text span that replaces the paint's typeface with a family given as an asset path, a numeric
 * font resource id or a family name. Asset and resource fonts need the static context to be set
 * first. Without it, and for other strings, a font is created by family name, and any bold or
 * italic that the old typeface had but the new one lacks is synthesised.
 */
package com.belledor.jalmevex.ui.span;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

public class TypefaceSpan extends MetricAffectingSpan implements ParcelableSpan {
    private final String mFamily;
    /**
     * Shared by all instances. Asset and resource lookups are skipped while it is null.
     */
    public static Context context;

    public TypefaceSpan(String family) {
        mFamily = family;
    }

    /**
     * Reads the single string that writeToParcelInternal writes.
     */
    public TypefaceSpan(Parcel src) {
        mFamily = src.readString();
    }

    public int getSpanTypeId() {
        return getSpanTypeIdInternal();
    }

    public int getSpanTypeIdInternal() {
        // Same id as the framework typeface span
        return 13;
    }

    public void writeToParcel(Parcel dest, int flags) {
        writeToParcelInternal(dest, flags);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        dest.writeString(mFamily);
    }

    public String getFamily() {
        return mFamily;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint, mFamily);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, mFamily);
    }

    private static void apply(Paint paint, String family) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        Typeface typeface;
        //Eğer fotların saklandığı Assets klasöründen alınacaksa...
        if (family.startsWith("file:///android_asset") && context != null)
            typeface = Typeface.createFromAsset(context.getAssets(), family.substring(22));
            //Kaynaklardan alınacaksa...
        else if (family.matches("^[+-]?\\d+$")) {
            int mId = 0;
            try {
                // A run of digits too long for an int passes the regex but fails here. That leaves
                // mId at 0 and falls back to a lookup by family name.
                mId = Integer.parseInt(family);
            } catch (Exception ex) {
                //Id değil
            } if (mId != 0 && context != null) {
                // Resource fonts are used as loaded, with no fake bold or skew.
                typeface = ResourcesCompat.getFont(context, mId);
            } else {
                typeface = Typeface.create(family, oldStyle);
                // fake holds the style bits asked for but not delivered. For example, an old
                // BOLD|ITALIC style with a plain bold face leaves ITALIC, so only the skew is
                // applied.
                int fake = oldStyle & ~typeface.getStyle();

                if ((fake & Typeface.BOLD) != 0) {
                    paint.setFakeBoldText(true);
                }

                if ((fake & Typeface.ITALIC) != 0) {
                    paint.setTextSkewX(-0.25f);
                }
            }
        } else {
            typeface = Typeface.create(family, oldStyle);
            int fake = oldStyle & ~typeface.getStyle();

            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
        }
        paint.setTypeface(typeface);

    }
}
