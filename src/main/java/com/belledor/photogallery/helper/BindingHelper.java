/*
 * Data-binding adapter that renders an HTML string into a TextView for the "htmltexttostring"
 * layout attribute, choosing the Html.fromHtml overload by API level.
 */
package com.belledor.photogallery.helper;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindingHelper {

    @BindingAdapter("htmltexttostring")
    public static void setHtmlText(TextView v, String html) {
        Spanned result = null;
        if (html != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(html);
            }
        }
        // A null html leaves result null, so the view is cleared to an empty string instead.
        v.setText(result == null ? "" : result);
    }
}
