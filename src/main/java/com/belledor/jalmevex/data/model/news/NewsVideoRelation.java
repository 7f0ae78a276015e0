/*
 * Related-video row for the card loader. getSpot turns the stored HTML into trimmed styled text on
 * each call, and getFilePath prefixes relative paths; the rest return fields as held.
 */
package com.belledor.jalmevex.data.model.news;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation;
import com.belledor.jalmevex.helper.SpannableHelper;

import java.util.List;

/**
 * A video related to a news item. A relative filePath gets the image host, like VideoType's.
 */
public class NewsVideoRelation implements INewsVideoRelation {
    private int id;
    private int videoId;
    private String title;
    private String spot;
    private String duration;
    private String fileStrType;
    private String fileTypeText;
    private String filePath;
    private String url;
    private String createdTime;
    /**
     * As in NewsRelation, Image here is the news package's class.
     */
    private List<Image> images;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getVideoId() {
        return videoId;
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
        if (spot == null) {
            // Returns an empty builder rather than null, so callers can bind the result directly.
            return new SpannableStringBuilder();
        }
        // From API level N the legacy mode is passed explicitly. The one-argument form used below
        // that level behaves the same way, so both branches parse alike.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(spot, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(spot);
        // fromHtml ends block tags such as <p> with line breaks, which the trim removes. Nothing
        // is cached, so parsing repeats on every call.
        return SpannableHelper.trimSpannable(new SpannableStringBuilder(spanned));
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getFileStrType() {
        return fileStrType;
    }

    @Override
    public String getFileTypeText() {
        return fileTypeText;
    }

    @Override
    public String getFilePath() {
        // Follows the same rule as Image.getFilePath: null and any "http" or "https" address pass
        // through, while "clips/a.jpg" gets the host in front.
        if (filePath == null || filePath.startsWith("http")) {
            return filePath;
        }
        return "https://images.example/" + filePath;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    @Override
    public List<Image> getImages() {
        return images;
    }
}
