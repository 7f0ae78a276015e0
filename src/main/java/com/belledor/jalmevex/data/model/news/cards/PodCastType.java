/*
 * Holds one podcast card's fields, filled through setters, and derives display values from them on
 * read. getSpot parses the summary HTML and keeps its character and paragraph styles. getFilePath
 * turns a stored path or URL into one under the fixed resizer prefix. isRatio always reports
 * false.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType;
import com.belledor.jalmevex.data.model.news.Image;
import com.belledor.jalmevex.helper.SpannableHelper;

import java.util.List;

public class PodCastType implements IPodCastType {

    /**
     * Boxed and starting at -1, so it reads -1 until a category is set; setMainCategoryId can also
     * store null.
     */
    private Integer mainCategoryId = -1;
    private int id;
    private int videoId;
    private String title;
    private String duration;
    private String spot;
    private String filePath;
    private String fileStrType;
    private String createdTime;
    private String url;
    private String fileTypeText;
    private List<Image> images;
    /**
     * Prefix that getFilePath puts in front of any path whose value does not already contain
     * "resizer" or "imagecrop".
     */
    private String resizer = "https://images.example/resize/RESIZER_KEY/440/0/";

    public Integer getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Not cached: each call parses spot again and builds a new result. The plain text is copied,
     * and every CharacterStyle and ParagraphStyle is re-attached at its old offsets, which still
     * line up because the text is unchanged. Any other span kind is dropped before trimming.
     */
    public Spanned getSpot() {
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(spot, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(spot);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder()
                .append(spanned.toString());
        CharacterStyle[] characterStyles = spanned.getSpans(0, spanned.length(), CharacterStyle.class);
        ParagraphStyle[] paragraphStyles = spanned.getSpans(0, spanned.length(), ParagraphStyle.class);
        for (CharacterStyle style : characterStyles) {
            spannableBuilder.setSpan(style, spanned.getSpanStart(style), spanned.getSpanEnd(style), 0);
        }
        for (ParagraphStyle style : paragraphStyles) {
            spannableBuilder.setSpan(style, spanned.getSpanStart(style), spanned.getSpanEnd(style), 0);
        }
        return SpannableHelper.trimSpannable(spannableBuilder);
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getFilePath() {
        // There are three cases. An "http" URL that already contains "resizer" or "imagecrop" is
        // returned as is. Any other "http" URL is cut down to its path, so one ending in /a/b.jpg
        // gives /a/b.jpg, and then prefixed. A value not starting with "http" is prefixed
        // directly. A null filePath throws NullPointerException here.
        if (filePath.startsWith("http")) {
            if(filePath.contains("resizer") || filePath.contains("imagecrop")){
                return filePath;
            }
            else{
                // The path overwrites filePath, so later calls take the last branch and return the
                // same prefixed value.
                filePath = Uri.parse(filePath).getPath();
                return resizer + filePath;
            }
        }
        else{
            return resizer + filePath;
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileStrType() {
        return fileStrType;
    }

    public void setFileStrType(String fileStrType) {
        this.fileStrType = fileStrType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileTypeText() {
        return fileTypeText;
    }

    public void setFileTypeText(String fileTypeText) {
        this.fileTypeText = fileTypeText;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    @Override
    public boolean isRatio() {
        return false;
    }
}
