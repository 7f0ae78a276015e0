/*
 * Supplies static data binding hooks that layouts reach through custom attributes:
 * string-to-drawable color conversion, view sizing, colored and rounded backgrounds, Glide image
 * loading, Turkish-locale date text and HTML text. Each adapter writes straight to the given view;
 * most return without touching it on null or empty input, and several swallow exceptions, so a bad
 * value leaves the view as it was.
 */
package com.belledor.databindinghelper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belledor.pirimobile.android.helper.DateHelper;
import com.belledor.pirimobile.android.helper.ScreenMeasure;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class DataBindingHelper {

    /**
     * Lets a layout bind a String where a Drawable is expected. Null becomes "#000000", and a
     * value without "#" gets one prepended, so "ff8800" becomes "#ff8800".
     */
    @BindingConversion
    public static ColorDrawable getColorDrawable(String rawHex) {
        String hexColor = "#000000";
        if (rawHex != null) {
            if (!rawHex.contains("#")) {
                hexColor = "#"+rawHex;
            }else {
                hexColor = rawHex;
            }
        }
        // Only lowercase hex digits match, so "#FF8800" fails the check and yields black without
        // reaching Color.parseColor.
        String HEX_PATTERN = "#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})";
        Pattern colorPattern = Pattern.compile(HEX_PATTERN);
        if(colorPattern.matcher(hexColor).matches()){
            return new ColorDrawable(Color.parseColor(hexColor));
        }else{
            return new ColorDrawable(Color.BLACK);
        }
    }

    @BindingAdapter("deliveryTime")
    public static void setDeliveryTime(TextView view , String startTime){
        // Null or empty input keeps whatever text the view already shows.
        if(startTime != null && startTime.length() > 0) {
            String text = DateHelper.getDeliveryTime(startTime,view.getContext());
            view.setText(text);
        }
    }

    /**
     * The width is taken as pixels and written into the existing layout params; setting them again
     * makes the view request a new layout.
     */
    @BindingAdapter("width")
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bgColor")
    public static void setBackgroundWithColor(View view , String bgColor){
        if(bgColor != null && bgColor.length() > 0) {
            try {
                // The cast requires the current background to be a GradientDrawable, which is
                // recolored in place; any other background or an unparsable color throws, and the
                // swallowed exception leaves the background unchanged.
                GradientDrawable shape = (GradientDrawable) view.getBackground();
                shape.setColor(Color.parseColor(bgColor));
            }catch (Exception e){
            }
        }
    }

    /**
     * Both attributes must be bound. Two identical colors give the gradient a solid fill, and the
     * radius is read as dp, so 8 becomes dpToPx(8) pixels before the new drawable replaces the
     * background.
     */
    @BindingAdapter(value = {"roundedBgColor", "roundRadius"})
    public static void setRoundedBackgroundWithColor(View view , String bgColor,int radius){
        if(bgColor != null && bgColor.length() > 0) {
            try {
                int[] colors = {Color.parseColor(bgColor), Color.parseColor(bgColor)};
                GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                shape.setCornerRadius(ScreenMeasure.dpToPx(radius));
                view.setBackground(shape);
            }catch (Exception e){
            }
        }
    }

    @BindingAdapter(value = {"imageUrl", "error" , "placeholder"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable errorDrawable , int placeHolderDrawable) {

        // An unbound placeholder arrives as 0, so the drawable named "placeholder" in the app
        // package is looked up; getIdentifier itself returns 0 when none exists.
        if(placeHolderDrawable == 0){
            placeHolderDrawable = view.getResources().getIdentifier("placeholder","drawable", view.getContext().getApplicationContext().getPackageName());
        }

        Glide.with(view.getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeHolderDrawable).error(errorDrawable))
                .into(view);
    }

    /**
     * Not tied to an attribute; callers invoke it directly to cancel the view's Glide load using
     * the same application context as loading, ignoring any failure.
     */
    public static void unloadImage(ImageView view) {
        try {
            Glide.with(view.getContext().getApplicationContext()).clear(view);
        }catch (Exception e){}
    }

    @BindingAdapter(value = {"timeInMillis", "dateFormat"})
    public static void setDateText(TextView textView,long time,String dateFormat) {
        if(dateFormat != null){
            if(!dateFormat.isEmpty()){
                try {
                    // Month and weekday names come out in Turkish; an invalid pattern throws
                    // inside the try and leaves the text unchanged.
                    SimpleDateFormat format = new SimpleDateFormat(dateFormat, new Locale("tr", "tr"));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    String formatedTime = format.format(calendar.getTime());
                    textView.setText(formatedTime);
                }catch (Exception e){}

            }
        }
    }

    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView,String text) {
        if(text != null) {
            // Legacy mode separates block-level elements such as paragraphs with blank lines.
            textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }
}
