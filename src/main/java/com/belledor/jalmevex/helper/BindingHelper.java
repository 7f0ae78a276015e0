/*
 * Data-binding adapters that set view properties from layout attributes: padding that clears the
 * action bar, images, widths and ratios, score dividers, vote counts and progress, formatted dates
 * and prices, and match status display. The status-driven adapters map a Status to an id through
 * FixtureScoreHelper.getStatusId and branch on ids 0 to 5; any other id leaves the view as it was.
 * Several adapters share setVisibility, which shows a TextView or sets it to GONE.
 */
package com.belledor.jalmevex.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.google.firebase.Timestamp;
import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.spor.Score;
import com.belledor.jalmevex.data.model.spor.Status;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindingHelper {

    @BindingAdapter("customPadding")
    public static void getActionBarAndTabLayoutHeight(View view, int customPaddingDp) {
        // The left, right and bottom padding are kept; the top becomes the converted custom
        // padding plus the action bar height. For example, if dpToPx returns 16 and the bar is 112
        // px, the top padding is 128 px.
        view.setPadding(
                view.getPaddingLeft(),
                ScreenMeasure.dpToPx(customPaddingDp) + getActionBarHeight(view.getContext()),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    @BindingAdapter(value = "imageDrawableResource")
    public static void setImageResource(ImageView imageView, int resource) {
        // -1 means "no image" and leaves whatever the view already shows.
        if (resource != -1) {
            imageView.setImageResource(resource);
        }
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        // The context must be an AppCompatActivity, otherwise the cast throws ClassCastException;
        // an activity without a support action bar yields 0.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        if (appCompatActivity.getSupportActionBar() == null)
            return 0;
        actionBarHeight = appCompatActivity.getSupportActionBar().getHeight();

        // The measured height is 0 before the bar has been laid out, so the theme's actionBarSize
        // is used instead; the result stays 0 if that attribute does not resolve.
        if (actionBarHeight != 0)
            return actionBarHeight;

        final TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        return actionBarHeight;
    }

    @BindingAdapter("scoreDivider")
    public static void prepareScoreDivider(TextView textView, Integer integer) {
        if (integer == null) {
            return;
        }
        if (integer <= 1) {
            textView.setVisibility(View.GONE);
        } else if (integer < 60) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("C");
            textView.setTextSize(4);
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.acuminpro_bold));
            textView.setBackgroundResource(R.drawable.live_score_live_tab_flash_bg_small);
            Animation animation = AnimationUtils.loadAnimation(textView.getContext(), R.anim.tween);
            textView.startAnimation(animation);
        } else {
            textView.setText(":");
            textView.setTextSize(12);
            textView.setTypeface(null);
            // Resetting the font, background and animation matters because a recycled view may
            // still carry the badge styling from the previous branch.
            textView.setBackgroundResource(0);
            textView.clearAnimation();
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = "item_width")
    public static void setItemWidth(View view, int width) {
        // Width is in pixels and is written straight into the existing layout params, so the view
        // must already have params.
        view.getLayoutParams().width = width;
    }

    @BindingAdapter(value = {"text_first", "text_power"}, requireAll = true)
    public static void superscript(TextView tv, String baseText, String appendText) {
        // The second string is raised and shown at half size. For "m" and "2" both spans cover
        // index 1 to 2, so only the "2" is styled.
        Spannable spannable = new SpannableString(baseText + appendText);
        spannable.setSpan(new SuperscriptSpan(), baseText.length(), (baseText + appendText).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(0.5f), baseText.length(), (baseText + appendText).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    @BindingAdapter(value = {"vote", "amount"}, requireAll = true)
    public static void voteCounts(TextView tv, Counts vote, int amount) {
        if (vote == null || vote.getVoting() == null) {
            tv.setText("0");
        } else {
            // The sign of amount picks the counter: negative shows downvotes, zero or positive
            // shows upvotes. Missing counts show "0".
            if (amount < 0) {
                tv.setText(vote.getVoting().getDownvotes() + "");
            } else {
                tv.setText(vote.getVoting().getUpvotes() + "");
            }
        }
    }

    @BindingAdapter(value = {"uservote", "isLike"}, requireAll = true)
    public static void userVoteCounts(ProgressBar progressBar, Integer vote, boolean isLike) {
        // Progress shows the size of the vote only when its sign matches the bar. For example,
        // vote -3 gives 3 on the dislike bar (isLike false) and 0 on the like bar; vote 0 gives 0
        // on both.
        if (vote == null || ((isLike && vote < 0) || (!isLike && vote > 0))) {
            progressBar.setProgress(0);
        } else {
            progressBar.setProgress(Math.abs(vote));
        }
    }

    @BindingAdapter(value = {"timeString", "currentDateFormat", "lastDateFormat"})
    public static void setDateText(TextView textView, String date, String currentDateFormat, String dateFormat) {
        // Parses the string with currentDateFormat and reformats it with the last format. When the
        // format is empty or parsing fails, the text is left unchanged and the stack trace is
        // printed.
        if (currentDateFormat != null && !currentDateFormat.isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(currentDateFormat, Locale.getDefault());
            Date sonuc = new Date();
            try {
                sonuc = simpleDateFormat.parse(date);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                String dateStr = sdf.format(sonuc.getTime());
                textView.setText(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @BindingAdapter(value = {"date", "dateFormat"})
    public static void setDateText(TextView textView, Date date, String dateFormat) {
        // Nothing is set when the format is null or empty; any formatting error is printed and
        // leaves the old text in place.
        if (dateFormat != null && !dateFormat.isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                String dateStr = sdf.format(date);
                textView.setText(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @BindingAdapter(value = {"timeStamp", "dateFormat"})
    public static void setDateText(TextView textView, Timestamp timeStamp, String dateFormat) {
        // Same as the Date overload, after converting the Firebase Timestamp to a Date.
        if (dateFormat != null && !dateFormat.isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                String dateStr = sdf.format(timeStamp.toDate());
                textView.setText(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @BindingAdapter(value = {"imagewidth", "imageheight"})
    public static void setImageViewWithRatio(ImageView imageview, int width, int height) {
        ViewGroup.LayoutParams params = imageview.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = "h," + width + ":" + height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            imageview.setLayoutParams(params);
        }
    }

    @BindingAdapter(value = "price")
    public static void setFinanceDigits(TextView textView, String price) {
        String newText = "";
        if (price != null) {
            // Accepts either a comma or a dot as the decimal mark, then formats with Turkish
            // separators and at most two fraction digits: "1234,5" becomes 1234.5, which prints as
            // "1.234,5". Null gives empty text; a non-numeric string makes parseDouble throw
            // NumberFormatException.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("tr", "TR"));
            decimalFormat.applyPattern("###,###." + "##");
            newText = decimalFormat.format(Double.parseDouble(price.replace(",", ".")));
        }
        textView.setText(newText);
    }

    @BindingAdapter(value = {"status", "score"}, requireAll = true)
    public static void prepareScore(TextView textView, Status status, Score score) {
        // Ids 1 and 2 show the current score; ids 0 and 3 to 5 hide it.
        switch (FixtureScoreHelper.INSTANCE.getStatusId(status)) {
            case 1:
            case 2:
                setVisibility(textView, Boolean.TRUE);
                textView.setText(score.getCurrent());
                break;
            case 0:
            case 3:
            case 4:
            case 5:
                setVisibility(textView, Boolean.FALSE);
                break;
        }
    }

    @BindingAdapter(value = {"status", "timeInMillis", "dateFormat"}, requireAll = true)
    public static void prepareDateOfMatch(TextView textView, Status status, long timeInMillis, String dateFormat) {
        // Id 0 shows the formatted kickoff time, ids 1 and 2 hide the view, and ids 3 to 5 show
        // the status short name.
        switch (FixtureScoreHelper.INSTANCE.getStatusId(status)) {
            case 0:
                DataBindingHelper.setDateText(textView, timeInMillis, dateFormat);
                setVisibility(textView, Boolean.TRUE);
                break;
            case 1:
            case 2:
                setVisibility(textView, Boolean.FALSE);
                break;
            case 3:
            case 4:
            case 5:
                textView.setText(status.getShortName());
                setVisibility(textView, Boolean.TRUE);
                break;
        }
    }

    @BindingAdapter(value = "scoreDivider")
    public static void prepareScoreDivider(TextView textView, Status status) {
        // Id 1 gets the animated "C" badge and id 2 the plain ":", with the same restyling as the
        // Integer overload; ids 0 and 3 to 5 hide the divider.
        switch (FixtureScoreHelper.INSTANCE.getStatusId(status)) {
            case 0:
            case 3:
            case 4:
            case 5:
                setVisibility(textView, Boolean.FALSE);
                break;
            case 1:
                setVisibility(textView, Boolean.TRUE);
                textView.setText("C");
                textView.setTextSize(4);
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.acuminpro_bold));
                textView.setBackgroundResource(R.drawable.live_score_live_tab_flash_bg_small);
                Animation animation = AnimationUtils.loadAnimation(textView.getContext(), R.anim.tween);
                textView.startAnimation(animation);
                break;
            case 2:
                textView.setText(":");
                textView.setTextSize(12);
                textView.setTypeface(null);
                textView.setBackgroundResource(0);
                textView.clearAnimation();
                setVisibility(textView, Boolean.TRUE);
                break;
        }
    }

    @BindingAdapter(value = {"status", "roundRadius"})
    public static void getRoundedBackGroundDrawableWithStatus(View view, Status status, int roundRadius) {
        // Ids without a case keep this default colour.
        String hex = "#353e4a";
        switch (FixtureScoreHelper.INSTANCE.getStatusId(status)) {
            case 3:
            case 4:
            case 5:
                hex = "#0277BD";
                break;
            case 0:
                hex = "#353e4a";
                break;
            case 1:
                hex = "#d5114d";
                break;
            case 2:
                hex = "#33bd71";
                break;
        }

        if (hex.length() > 0) {
            try {
                // Both gradient stops use the same colour, so the result is a solid fill with
                // rounded corners. A parse failure is ignored and leaves the previous background
                // in place.
                int color1 = Color.parseColor(hex), color2 = Color.parseColor(hex);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color1,color2});
                gradientDrawable.setCornerRadius(ScreenMeasure.dpToPx(roundRadius));
                view.setBackground(gradientDrawable);
            } catch (Exception ignored) { }

        }
    }

    @BindingAdapter(value = {"isVisible"})
    public static void setVisibility(TextView textView, Boolean isVisible) {
        textView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
