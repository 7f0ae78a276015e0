/*
 * Parses a heading's HTML once into a cached Spanned and exposes it only as plain text. getContent
 * strips all markup, and getParsedContent wraps that text in a trimmed Spannable with no styles of
 * its own.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH1Type;
import com.belledor.jalmevex.helper.SpannableHelper;

public class H1Type implements IH1Type{
    private String content;
    private Spanned resultSpanned;

    @Override
    public Spanned getParsedContent() {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder()
                .append(getContent());
        return SpannableHelper.trimSpannable(spannableBuilder);
    }

    @Override
    public String getContent() {
        if(resultSpanned == null){
            // Doubles each exact lowercase "<br>", so one break becomes two newlines; forms such
            // as "<br/>" are not matched. The rewrite is stored back into content but runs once,
            // since resultSpanned is set right after.
            content = content.replaceAll("<br>","<br><br>");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resultSpanned = Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY);
            }
            else{
                resultSpanned = Html.fromHtml(content);
            }
        }
        return resultSpanned.toString();

    }

    public void setContent(String content) {
        this.content = content;
    }
}
