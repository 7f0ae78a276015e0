/*
 * Parses a list's HTML once into a cached Spanned that keeps only the bullet ranges. Each parsed
 * BulletSpan is replaced with a zero-gap BulletSpan that does its own leading-margin drawing, and
 * the result is trimmed through SpannableHelper. setContent must precede the first getContent, and
 * later changes are not picked up.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IUlType;
import com.belledor.jalmevex.helper.SpannableHelper;

public class UlType implements IUlType {
    private String content;
    private Spanned resultSpanned;

    @Override
    public Spanned getContent() {
        if (resultSpanned == null) {
            Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(content);
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder()
                    .append(spanned.toString());
            // Other span kinds from the parse are dropped. Offsets carry over because the builder
            // holds the same plain text.
            for (BulletSpan span : spanned.getSpans(0, spanned.length(), BulletSpan.class)) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                BulletSpan bulletSpan = new BulletSpan(0) {
                    @Override
                    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
                        // Only the line where this span starts passes the check. The paint style
                        // is saved and put back, so the shared Paint leaves in the state it came
                        // in.
                        if (((Spanned) text).getSpanStart(this) == start) {
                            Paint.Style savedStyle = p.getStyle();
                            p.setStyle(Paint.Style.FILL);
                            p.setStyle(savedStyle);
                        }
                    }
                };
                spannableBuilder.setSpan(bulletSpan, start, end, 0);
            }
            resultSpanned = SpannableHelper.trimSpannable(spannableBuilder);
        }
        return resultSpanned;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
