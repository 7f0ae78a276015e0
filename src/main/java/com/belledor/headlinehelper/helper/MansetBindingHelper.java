/*
 * Static binding adapters for layouts: a gradient foreground switched by a type value, a
 * black-or-white text colour picked from a priority number, and HTML rendered into a TextView. The
 * video binding calls setHtmlText directly for its title and category name.
 */
package com.belledor.headlinehelper.helper;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.belledor.headlinehelper.R;

public class MansetBindingHelper {

    @BindingAdapter("foregroundDrawable")
    public static void setForegroundShadow(FrameLayout view, int type){
        // Only -1 removes the foreground; any other value, including 0, applies the headline
        // gradient drawable.
        if (type == -1)
            view.setForeground(null);
        else
            view.setForeground(ContextCompat.getDrawable(view.getContext(), R.drawable.headline_image_gradient));
    }

    @BindingAdapter("textColor")
    public static void setPriorityColor(TextView view, int priority){

        // Exactly priorities 4, 9 and 37 get black text, and every other value gets white.
        if (priority == 4 || priority == 9 || priority == 37)
            view.setTextColor(Color.BLACK);
        else
            view.setTextColor(Color.WHITE);
    }


    @BindingAdapter("htmltexttostring")
    public static void setHtmlText(TextView view, String html) {

        Spanned result = null;
        if (html != null) {
            // API 24 and later need the flags overload; FROM_HTML_MODE_LEGACY gives the same block
            // spacing as the single-argument form used below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(html);
            }
        }

        // Null input sets empty text rather than leaving the view unchanged, so a reused view does
        // not keep an earlier item's text.
        view.setText(result == null ? "" : result);
    }


}
