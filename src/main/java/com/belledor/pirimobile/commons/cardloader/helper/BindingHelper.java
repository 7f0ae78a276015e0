/*
 * Binding adapters that map lists of images, signatures, agencies and categories from card models
 * onto Android views. Most read only the first list element, pass image paths to
 * DataBindingHelper.loadImage, and set text or visibility. The image adapters load an empty path
 * when no usable image is found. Every adapter except setHtmlText catches all exceptions and
 * prints them, and several also hide the view in that case, so a missing or malformed element is
 * logged rather than thrown out of the binding pass.
 */
package com.belledor.pirimobile.commons.cardloader.helper;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.pirimobile.commons.cardloader.R;
import com.belledor.pirimobile.commons.cardloader.interfaces.IAgency;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICategory;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.ISignature;

import java.util.List;
import java.util.Locale;

public class BindingHelper {
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, List<? extends IImage> images) {
        // Reads only the first image. A null or empty list, or a first image with a null path,
        // loads an empty path instead.
        try {
            if (images != null && images.size() > 0 && images.get(0).getFilePath() != null) {
                DataBindingHelper.loadImage(imageView, images.get(0).getFilePath(), null, 0);
            } else {
                DataBindingHelper.loadImage(imageView, "", null, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"imageList", "isRatio"})
    public static void loadImageSquare(ImageView imageView, List<? extends IImage> images, boolean isRatio) {
        final int STANDARD = 1;
        final int SQUARE = 2;
        // True selects crop id 1 (STANDARD) and false selects 2 (SQUARE). The first image with
        // that crop id wins; failing that, the first image of any crop; failing that, an empty
        // path. Example: crop ids [1, 2] with isRatio false picks the second image.
        int imageCropId = isRatio ? STANDARD : SQUARE;
        try {
            IImage image = images != null ?
                    images.stream().filter(i -> i.getImageCropId() == imageCropId).findFirst().orElse(null) : null;

            if (image == null && images != null && images.size() > 0) {
                image = images.get(0);
            }

            if (image != null) {
                DataBindingHelper.loadImage(imageView, image.getFilePath(), null, 0);
            } else {
                DataBindingHelper.loadImage(imageView, "", null, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageUrlSquare")
    public static void loadImageSquare(ImageView imageView, List<? extends IImage> images) {
        try {
            // Same fallback order as the crop-based overload, but it matches type id 49.
            IImage image = images != null ?
                    images.stream().filter(i -> i.getTypeId() == 49).findFirst().orElse(null) : null;

            if (image == null && images != null && images.size() > 0) {
                image = images.get(0);
            }

            if (image != null) {
                DataBindingHelper.loadImage(imageView, image.getFilePath(), null, 0);
            } else {
                DataBindingHelper.loadImage(imageView, "", null, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageUrlRectangle")
    public static void loadImageRectangle(ImageView imageView, List<? extends IImage> images) {
        try {
            // Matches type id 52, then falls back to the first image, then to an empty path.
            IImage image = images != null ?
                    images.stream().filter(i -> i.getTypeId() == 52).findFirst().orElse(null) : null;

            if (image == null && images != null && images.size() > 0) {
                image = images.get(0);
            }

            if (image != null) {
                DataBindingHelper.loadImage(imageView, image.getFilePath(), null, 0);
            } else {
                DataBindingHelper.loadImage(imageView, "", null, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageReporter")
    public static void setReporter(TextView textView, List<? extends IImage> images) {
        try {
            // The text becomes "Fotoğraf: reporter / agency" when the first image has an agency,
            // and "Fotoğraf: reporter" otherwise. A null or blank reporter hides the view. An
            // empty list leaves the view untouched.
            if (images != null && images.size() > 0 && images.get(0).getFilePath() != null) {
                textView.setText(images.get(0).getAgency() != null ? String.format("Fotoğraf: %s / %s", images.get(0).getReporter(), images.get(0).getAgency()) : String.format("Fotoğraf: %s", images.get(0).getReporter()));
                if (images.get(0).getReporter() == null || images.get(0).getReporter().trim().length() == 0) {
                    textView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("imageTitle")
    public static void setImageTitle(TextView textView, List<? extends IImage> images) {
        try {
            // When there is no first image with a path, the text is left unchanged.
            if (images != null && images.size() > 0 && images.get(0).getFilePath() != null) {
                textView.setText(images.get(0).getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("signatures")
    public static void setSignature(TextView textView, List<? extends ISignature> signatures) {
        try {
            // A missing first signature falls back to the internet_news_center string. Visibility
            // then follows the final text: a blank name hides the view, and a non-blank one shows
            // it again.
            if (signatures != null && signatures.size() > 0 && signatures.get(0) != null) {
                textView.setText(signatures.get(0).getName());
            } else {
                textView.setText(R.string.internet_news_center);
            }

            if (textView.getText().toString().trim().isEmpty()) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("signatures")
    public static void setSignature(ImageView imageView, List<? extends ISignature> signatures) {
        try {
            // Only a non-blank image path on the first signature is loaded. Otherwise, or on any
            // exception, the view is hidden, and so is its direct parent when that parent is a
            // CardView.
            if (signatures != null &&
                    signatures.size() > 0 &&
                    signatures.get(0) != null &&
                    signatures.get(0).getImage() != null && !signatures.get(0).getImage().trim().isEmpty())
                DataBindingHelper.loadImage(imageView, signatures.get(0).getImage(), null, 0);
            else {
                imageView.setVisibility(View.GONE);
                if (imageView.getParent() instanceof CardView) {
                    ((CardView) imageView.getParent()).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setVisibility(View.GONE);
            if (imageView.getParent() instanceof CardView) {
                ((CardView) imageView.getParent()).setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("agencies")
    public static void setAgency(TextView textView, List<? extends IAgency> agencies) {
        try {

            // There is no null or size check. A null or empty list throws inside the try, and the
            // catch hides the view, the same outcome as a blank name.
            textView.setText(agencies.get(0).getName());
            if (textView.getText().toString().trim().isEmpty()) {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("background")
    public static void setCategoryBackground(View view, List<? extends ICategory> categories) {
        try {
            // A color without '#' gets one prefixed, so "FF0000" becomes "#FF0000". A value
            // Color.parseColor cannot read throws and is only logged, leaving the old background.
            // With no color, the background is set to #00FFFFFF, which has alpha 00 and is fully
            // transparent.
            if (categories != null && !categories.isEmpty() && categories.get(0).getColor() != null) {
                view.setBackgroundColor(Color.parseColor((categories.get(0).getColor().contains("#") ? "" : "#") + categories.get(0).getColor()));
            } else {
                view.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("text")
    public static void setCategoryText(TextView textView, List<? extends ICategory> categories) {
        try {
            // An empty list throws IndexOutOfBoundsException here and ends in the catch, which
            // hides the view. The name is upper-cased in the default locale before being parsed as
            // HTML.
            if (categories != null && categories.get(0).getName() != null) {
                textView.setText(Html.fromHtml(categories.get(0).getName().toUpperCase(Locale.getDefault())));
            }

            if (textView.getText().toString().trim().isEmpty()) {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("captionHtmlText")
    public static void setHtmlText(TextView textView, String text) {
        // There is no try block here. Visibility is set in both branches, so the view reappears
        // once the text is non-empty again.
        if (text != null && !text.isEmpty()) {
            DataBindingHelper.setHtmlText(textView, text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
