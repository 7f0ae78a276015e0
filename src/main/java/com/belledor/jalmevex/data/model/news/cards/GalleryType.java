/*
 * Models a gallery card that the card loader reads. The fields are filled from the API response
 * and only read here, and three getters adapt what they return. getSpot turns the HTML spot into
 * styled text, and getFilePath completes a relative cover path with the image host. getSquareImage
 * and getRectangleImage both scan the images list through imageOfCrop, picking an entry by its
 * crop id.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGalleryType;
import com.belledor.jalmevex.data.model.news.Image;
import com.belledor.jalmevex.helper.SpannableHelper;

import java.util.List;

/**
 * A photo gallery linked from the text: its cover and images, opened by galleryId.
 */
public class GalleryType implements IGalleryType {
    private int id;
    private int galleryId;
    private String title;
    private String spot;
    private String url;
    private String filePath;
    private String linkName;
    private String newsDate;
    private String createdTime;
    private List<Image> images;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getGalleryId() {
        return galleryId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Plain text of the HTML spot, trimmed of leading and trailing line breaks.
     */
    @Override
    public Spanned getSpot() {
        // A missing spot yields an empty, non-null Spanned, so callers can set it on a view
        // without a null check.
        if (spot == null) {
            return new SpannableStringBuilder();
        }
        // The flagged overload is used from API 24 (N) on, while older releases only have the
        // one-argument form. Legacy mode ends paragraphs with blank lines, e.g. "<p>Hi</p>"
        // becomes "Hi" plus two line breaks, which the trim then removes.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(spot, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(spot);
        return SpannableHelper.trimSpannable(new SpannableStringBuilder(spanned));
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFilePath() {
        // The "http" prefix also matches "https", so absolute URLs of either scheme pass through
        // unchanged, as does null.
        if (filePath == null || filePath.startsWith("http")) {
            return filePath;
        }
        // A relative path such as "g/a.jpg" becomes the image host followed by "g/a.jpg".
        return "https://images.example/" + filePath;
    }

    @Override
    public String getLinkName() {
        return linkName;
    }

    @Override
    public String getNewsDate() {
        return newsDate;
    }

    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    @Override
    public List<Image> getImages() {
        return images;
    }

    /**
     * First image with crop id 1, or "" when there is none.
     */
    @Override
    public String getSquareImage() {
        return imageOfCrop(1);
    }

    /**
     * First image with crop id 0, or "" when there is none.
     */
    @Override
    public String getRectangleImage() {
        return imageOfCrop(0);
    }

    /**
     * Walks images in list order and returns the file path of the first entry whose crop id equals
     * cropId, so if two entries share a crop id the earlier one wins.
     */
    private String imageOfCrop(int cropId) {
        if (images != null) {
            for (Image image : images) {
                if (image.getImageCropId() == cropId) {
                    return image.getFilePath();
                }
            }
        }
        return "";
    }
}
