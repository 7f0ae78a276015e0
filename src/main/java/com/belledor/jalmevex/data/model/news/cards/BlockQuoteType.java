/*
 * Turns an HTML fragment into a cached Spanned that keeps only the quote ranges of the parsed
 * text, then trims it through SpannableHelper. setContent must be called before the first
 * getContent, and a later setContent does not change a result that is already cached.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.QuoteSpan;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IBlockQuoteType;
import com.belledor.jalmevex.helper.SpannableHelper;

public class BlockQuoteType implements IBlockQuoteType {
    private String content;
    private Spanned resultSpanned;

    @Override
    public Spanned getContent() {
        // Parsing runs only on the first call, and resultSpanned holds the outcome, so every later
        // call returns the same object.
        if (resultSpanned == null) {
            Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(content);
            // Rebuild from the plain text and re-apply the quote ranges without drawing a stripe
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder()
                    .append(spanned.toString());
            // Offsets from the parsed Spanned carry over unchanged because the builder holds the
            // same plain text. Every other span kind from the parse is dropped here.
            for (QuoteSpan span : spanned.getSpans(0, spanned.length(), QuoteSpan.class)) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                QuoteSpan quoteSpan = new QuoteSpan() {
                    @Override
                    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

                    }
                };
                spannableBuilder.setSpan(quoteSpan, start, end, 0);
            }
            resultSpanned = SpannableHelper.trimSpannable(spannableBuilder);
        }
        return resultSpanned;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
