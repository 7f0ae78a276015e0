/*
 * Text span that sets the paint's letter spacing over the text it covers, and can be written to
 * and rebuilt from a Parcel as a single float.
 */
package com.belledor.jalmevex.ui.span;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LetterSpacingSpan extends MetricAffectingSpan implements ParcelableSpan {

    private static final int SPAN_TYPE_ID = 1001;
    /**
     * Passed straight to TextPaint.setLetterSpacing, which exists only from API 21. The TargetApi
     * annotation affects lint checks only.
     */
    private float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    /**
     * Reads the one float that writeToParcel writes, so both must keep the same order and type.
     */
    public LetterSpacingSpan(Parcel src) {
        letterSpacing = src.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(letterSpacing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getSpanTypeId() {
        return SPAN_TYPE_ID;
    }

    // The compile SDK declares these hidden members of ParcelableSpan abstract.
    public int getSpanTypeIdInternal() {
        return SPAN_TYPE_ID;
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        writeToParcel(dest, flags);
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    /**
     * Applying the spacing in both measure and draw keeps the measured text width in line with
     * what is drawn.
     */
    @Override
    public void updateMeasureState(TextPaint tp) {
        apply(tp);
    }

    private void apply(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
