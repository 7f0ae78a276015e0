/*
 * Converts a text card's HTML into a cached Spanned by rebuilding the plain text and re-applying
 * chosen spans. Bold and italic spans are merged by range and replaced with TypefaceSpans, and
 * links become clickable ranges that open BrowserActivity. Foreground colors are dropped, and
 * links take the category color, with a fixed fallback. The first getParsedContent rewrites
 * content, so getContent afterwards returns the rewritten HTML.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ParagraphStyle;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.belledor.browser.BrowserActivity;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType;
import com.belledor.jalmevex.helper.SpannableHelper;
import com.belledor.jalmevex.ui.span.SpanModel;
import com.belledor.jalmevex.ui.span.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public class TextType implements ITextType {
    private String content;
    private Spanned resultSpanned;
    private String categoryColor;

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null or empty input stores the fallback color, so a value set here is never empty.
     */
    public void setCategoryColor(String categoryColor) {
        if (categoryColor == null || categoryColor.isEmpty()) {
            this.categoryColor = "#0645ad";
        }
        else{
            this.categoryColor = categoryColor;
        }
    }

    /**
     * The fallback is repeated because setCategoryColor may never be called. The result goes to
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
     */
    private String getCategoryColor(){
        if (categoryColor == null || categoryColor.isEmpty()) {
            return "#0645ad";
        }
        else{
            return categoryColor;
        }
    }

    public Spanned getParsedContent() {
        // The first call does all the work and caches it, so a later setContent has no effect. The
        // link color is read at draw time, though, so a later setCategoryColor still changes how
        // links look.
        if (resultSpanned == null) {
            // Only the exact lowercase tag is doubled; forms such as "<br/>" are left as they are.
            content = content.replaceAll("<br>", "<br><br>");
            Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(content);
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder()
                    .append(spanned.toString());
            StyleSpan[] styleSpans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
            List<SpanModel> spanModels = new ArrayList<>();
            // Records each style range as a SpanModel keyed by its array index. BOLD_ITALIC sets
            // both flags, and a NORMAL style sets neither.
            for (int i = 0; i < styleSpans.length; i++) {
                StyleSpan span = styleSpans[i];
                SpanModel model = new SpanModel();
                model.setStart(spanned.getSpanStart(span));
                model.setEnd(spanned.getSpanEnd(span));
                model.setId(i);
                model.setBold(span.getStyle() == Typeface.BOLD || span.getStyle() == Typeface.BOLD_ITALIC);
                model.setItalic(span.getStyle() == Typeface.ITALIC || span.getStyle() == Typeface.BOLD_ITALIC);
                spanModels.add(model);
            }
            // Paragraph styles are all kept at their original offsets.
            ParagraphStyle[] paragraphStyles = spanned.getSpans(0, spanned.length(), ParagraphStyle.class);
            for (ParagraphStyle style : paragraphStyles) {
                spannableBuilder.setSpan(style, spanned.getSpanStart(style), spanned.getSpanEnd(style), 0);
            }
            CharacterStyle[] characterStyles = spanned.getSpans(0, spanned.length(), CharacterStyle.class);
            for (CharacterStyle style : characterStyles) {
                if (style instanceof StyleSpan) {
                    // Style spans are merged and applied as typefaces below
                } else if (style instanceof URLSpan) {
                    // The ClickableSpan handles taps and link coloring, and the original URLSpan
                    // is also re-attached on the same range below. The title extra is the linked
                    // text, so <a href=...>read more</a> sends "read more".
                    spannableBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(widget.getContext(), BrowserActivity.class);
                            intent.putExtra("BROWSER_URL", ((URLSpan) style).getURL());
                            intent.putExtra("BROWSER_TITLE", spanned.subSequence(spanned.getSpanStart(style), spanned.getSpanEnd(style)).toString());
                            intent.putExtra("BROWSER_TOOLBAR_TEXT_COLOR", Color.WHITE);
                            intent.putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false);
                            widget.getContext().startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            // Runs on every draw, so the color follows the current categoryColor.
                            // Both linkColor and the paint color are set, and the text is
                            // underlined.
                            paint.linkColor = Color.parseColor(getCategoryColor());
                            paint.setColor(Color.parseColor(getCategoryColor()));
                            paint.setUnderlineText(true);
                        }
                    }, spanned.getSpanStart(style), spanned.getSpanEnd(style), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableBuilder.setSpan(style, spanned.getSpanStart(style), spanned.getSpanEnd(style), 0);
                } else if (style instanceof ForegroundColorSpan) {
                    // Foreground colors from the HTML are dropped
                } else {
                    spannableBuilder.setSpan(style, spanned.getSpanStart(style), spanned.getSpanEnd(style), 0);
                }
            }
            // Merges models that share the exact start and end. The first model seeds the list,
            // and each later one either ORs its bold and italic flags into an entry with the same
            // range or is appended. For "<b><i>x</i></b>", the two spans over [0,1) merge into one
            // bold-italic model; ranges that only overlap stay separate.
            if (spanModels.size() > 0) {
                List<SpanModel> finalSpanList = new ArrayList<>();
                finalSpanList.add(spanModels.get(0));
                spanModels.remove(0);
                for (SpanModel spanModel : spanModels) {
                    boolean isAdd = true;
                    for (SpanModel finalModel : finalSpanList) {
                        if (finalModel.getId() != spanModel.getId()) {
                            if (finalModel.getStart() == spanModel.getStart() && finalModel.getEnd() == spanModel.getEnd()) {
                                if (spanModel.isBold()) {
                                    finalModel.setBold(true);
                                }
                                if (spanModel.isItalic()) {
                                    finalModel.setItalic(true);
                                }
                                isAdd = false;
                                break;
                            }
                        }
                    }
                    if (isAdd) {
                        finalSpanList.add(spanModel);
                    }
                }
                // Each merged range gets one TypefaceSpan, chosen as one fixed string per
                // combination of bold and italic. A model with neither flag still gets a span.
                for (SpanModel spanModel : finalSpanList) {
                    String typeFace;
                    if (spanModel.isItalic() && spanModel.isBold())
                        typeFace = "2131296276";
                    else if (spanModel.isBold())
                        typeFace = "2131296275";
                    else if (spanModel.isItalic())
                        typeFace = "2131296277";
                    else
                        typeFace = "";
                    spannableBuilder.setSpan(new TypefaceSpan(typeFace), spanModel.getStart(), spanModel.getEnd(), 0);
                }
            }
            resultSpanned = SpannableHelper.trimSpannable(spannableBuilder);
        }
        return resultSpanned;
    }
}
