/*
 * Static data-binding adapters that turn news-detail model lists (images, signatures, agencies,
 * categories) and simple values into view content. Each adapter reads the first or a preferred
 * list element and either passes an image path to DataBindingHelper.loadImage or sets text, color,
 * progress or visibility directly. The class keeps no state, so each bind is independent and the
 * order of binds does not matter. Most adapters catch every exception and print it, and several
 * also hide the view in the catch. setOvalBgColor, userVoteCounts and setVisibility have no try
 * block.
 */
package com.belledor.newsdetail.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.newsdetail.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.IAgency;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICategory;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.ISignature;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class BindingHelper {
    /**
     * Only the first image's path is used. When the list is null or empty, or that path is null,
     * an empty path is passed, so the helper is still called on every bind.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, List<? extends IImage> imageUrl) {
        try {
            if (imageUrl != null && imageUrl.size() > 0 && imageUrl.get(0).getFilePath() != null)
                DataBindingHelper.loadImage(view, imageUrl.get(0).getFilePath(), null, 0);
            else DataBindingHelper.loadImage(view, "", null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageUrlSquare")
    public static void loadImageSquare(ImageView view, List<? extends IImage> imageUrl) {
        try {
            // Prefer the image with type id 49, otherwise fall back to the first one
            IImage mainImageUrl = null;
            if (imageUrl != null) {
                for (IImage image : imageUrl) {
                    if (image.getTypeId() == 49) {
                        mainImageUrl = image;
                        break;
                    }
                }
            }
            // If no image matched, the first one is used instead. For example, types [10, 49] pick
            // the second image and [10, 20] pick the first. The chosen image's path is passed as
            // is, even when it is null.
            if (mainImageUrl == null && imageUrl != null && imageUrl.size() > 0)
                mainImageUrl = imageUrl.get(0);
            if (mainImageUrl != null)
                DataBindingHelper.loadImage(view, mainImageUrl.getFilePath(), null, 0);
            else DataBindingHelper.loadImage(view, "", null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageUrlRectangle")
    public static void loadImageRectangle(ImageView view, List<? extends IImage> imageUrl) {
        try {
            // Prefer the image with type id 52, otherwise fall back to the first one
            IImage mainImageUrl = null;
            // Same selection as loadImageSquare with a different preferred id; keep the two in
            // step when changing either.
            if (imageUrl != null) {
                for (IImage image : imageUrl) {
                    if (image.getTypeId() == 52) {
                        mainImageUrl = image;
                        break;
                    }
                }
            }
            if (mainImageUrl == null && imageUrl != null && imageUrl.size() > 0)
                mainImageUrl = imageUrl.get(0);
            if (mainImageUrl != null)
                DataBindingHelper.loadImage(view, mainImageUrl.getFilePath(), null, 0);
            else DataBindingHelper.loadImage(view, "", null, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageReporter")
    public static void setReporter(TextView textView, List<? extends IImage> reporter) {
        try {
            // The guard requires a file path even though only the reporter and agency values are
            // shown, so an image without a path leaves the label untouched.
            if (reporter != null && reporter.size() > 0 && reporter.get(0).getFilePath() != null) {
                String repoterText;
                // With reporter A and agency B the text becomes "Fotoğraf: A / B"; %s formats each
                // value through its string form.
                if (reporter.get(0).getAgency() != null)
                    repoterText = String.format("Fotoğraf: %s / %s", reporter.get(0).getReporter(), reporter.get(0).getAgency());
                else
                    repoterText = String.format("Fotoğraf: %s", reporter.get(0).getReporter());
                textView.setText(repoterText);
                // The text is set before this check, so a blank reporter still writes the label
                // but then hides it.
                if (reporter.get(0).getReporter() == null || reporter.get(0).getReporter().trim().length() == 0)
                    textView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageTitle")
    public static void setImageTitle(TextView textView, List<? extends IImage> title) {
        try {
            // The title shows only when the first image has a file path; otherwise the previous
            // text stays.
            if (title != null && title.size() > 0 && title.get(0).getFilePath() != null) {
                textView.setText(title.get(0).getTitle());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("signatures")
    public static void setSignature(TextView textView, List<? extends ISignature> signatures) {
        try {
            // Starts from the string resource, which is what remains when the list is null or
            // empty.
            StringBuilder itemsStr = new StringBuilder(textView.getContext().getString(R.string.internet_news_center));
            if (signatures != null && signatures.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (ISignature signature : signatures) {
                    sb.append(", ").append(signature.getName());
                }
                // substring(2) removes the first comma and the space after it;
                // for example, names A and B build ", A, B" and leave "A, B".
                itemsStr = new StringBuilder(sb.substring(2));
            }

            textView.setText(itemsStr.toString());

            // Hides the label when the result is blank, for example a single signature with an
            // empty name: ", " becomes "" after substring(2).
            if (textView.getText().toString().trim().isEmpty()) textView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shares the "signatures" attribute with the TextView overload; data binding chooses the
     * adapter by the bound view's type.
     */
    @BindingAdapter("signatures")
    public static void setSignature(ImageView imageView, List<? extends ISignature> signatures) {
        try {
            // Only the first signature's image is used. Any missing link in the chain, or a blank
            // image string, takes the hide branch.
            if (signatures == null || signatures.size() <= 0 || signatures.get(0) == null || signatures.get(0).getImage() == null || signatures.get(0).getImage().trim().isEmpty()) {
                imageView.setVisibility(View.GONE);
                // The parent CardView is hidden or shown together with the image so the card never
                // appears without its picture.
                if (imageView.getParent() instanceof CardView)
                    ((CardView) imageView.getParent()).setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                if (imageView.getParent() instanceof CardView)
                    ((CardView) imageView.getParent()).setVisibility(View.VISIBLE);
                DataBindingHelper.loadImage(imageView, signatures.get(0).getImage(), null, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            imageView.setVisibility(View.GONE);
            if (imageView.getParent() instanceof CardView)
                ((CardView) imageView.getParent()).setVisibility(View.GONE);
        }
    }

    @BindingAdapter("agencies")
    public static void setAgency(TextView textView, List<? extends IAgency> agencies) {
        try {
            String itemsStr = "";
            // Uses the same join-and-trim scheme as the TextView signature adapter, but with
            // string concatenation and no default text, so an empty list leaves "" and the view is
            // hidden.
            if (agencies != null && agencies.size() > 0) {
                for (IAgency agency : agencies) {
                    itemsStr += ", " + agency.getName();
                }
                // As with signatures, this drops the leading comma and the space after
                // it.
                itemsStr = itemsStr.substring(2);
            }
            textView.setText(itemsStr);

            if (textView.getText().toString().trim().isEmpty()) textView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("background")
    public static void setCategoryBackground(View view, List<? extends ICategory> categories) {
        try {
            // A "#" is added only when the color contains none, so "FF0000" becomes "#FF0000" and
            // "#FF0000" stays unchanged. A value that Color.parseColor rejects throws, and the
            // catch leaves the background unchanged.
            if (categories != null && categories.size() > 0 && categories.get(0).getColor() != null)
                view.setBackgroundColor(Color.parseColor("" + (categories.get(0).getColor().contains("#") ? "" : "#") + categories.get(0).getColor()));
            else
                view.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("text")
    public static void setCategoryText(TextView view, List<? extends ICategory> categories) {
        try {
            // An empty list makes get(0) throw; the catch then hides the view. The name is
            // upper-cased in the default locale and parsed as HTML, so markup in it is rendered
            // rather than shown literally.
            if (categories != null && categories.get(0).getName() != null)
                view.setText(Html.fromHtml(categories.get(0).getName().toUpperCase(Locale.getDefault())));
            if (view.getText().toString().trim().isEmpty()) view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("ovalBgColor")
    public static void setOvalBgColor(ImageButton view, String color) {

        // mutate() gives this button its own drawable state, so setColor does not recolor other
        // users of oval_bg. The cast needs oval_bg to be a GradientDrawable, and an unparsable
        // color throws IllegalArgumentException to the caller because nothing catches it here.
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.oval_bg).mutate();
        ((GradientDrawable) drawable).setColor(Color.parseColor(color));
        ((GradientDrawable) drawable).setShape(GradientDrawable.OVAL);
        view.setBackground(drawable);
    }

    @BindingAdapter(value = {"uservote", "isLike"})
    public static void userVoteCounts(ProgressBar view, Integer vote, boolean isLike) {
        // Progress is 0 when the vote is null or its sign contradicts isLike. For example, isLike
        // with -3 gives 0 and with 5 gives 5, while !isLike with -4 gives 4 and with 2 gives 0.
        if (
                vote == null ||
                        (
                                (isLike && vote < 0) ||
                                        (!isLike && vote > 0)
                        )
        ) {
            view.setProgress(0);
        } else {
            view.setProgress(Math.abs(vote));
        }
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View v, boolean showVisible) {
        // GONE, unlike INVISIBLE, also removes the view from layout, so it takes no space.
        v.setVisibility(showVisible ? View.VISIBLE : View.GONE);
    }
}
