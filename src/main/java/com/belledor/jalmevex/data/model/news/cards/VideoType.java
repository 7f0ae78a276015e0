/*
 * Holds one video card's fields, set through setters, and derives display values on read. getSpot
 * parses the summary HTML on each call and keeps its character and paragraph styles. getFilePath
 * prefixes relative paths with a fixed host. getSquareImage and getRectangleImage each pick an
 * image from the list by crop id, and isRatio reports what setRatio stored, false by default.
 */
package com.belledor.jalmevex.data.model.news.cards;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType;
import com.belledor.jalmevex.data.model.news.Image;
import com.belledor.jalmevex.helper.SpannableHelper;

import java.util.List;

public class VideoType implements IVideoType {

    /**
     * Boxed and starting at -1; setMainCategoryId may also store null, which the getter then
     * returns.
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
    private String resizer = "https://images.example/resize/RESIZER_KEY/440/0/";

    public Integer getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    private boolean isRatio;
    private List<Image> images;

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
     * Parsed anew on every call. The plain text is copied, every CharacterStyle and ParagraphStyle
     * is re-attached at its old offsets, and any other span is dropped before trimming.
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

    /**
     * Any value containing "http" anywhere is returned unchanged, not only one that starts with
     * it. Anything else is treated as a path and appended to a fixed host, so "/v/1.jpg" becomes
     * that host followed by "/v/1.jpg". A null filePath throws NullPointerException.
     */
    public String getFilePath() {
        if (filePath.contains("http"))
            return filePath;
        else
            return "http://image.example" + filePath;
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

    @Override
    public List<Image> getImages() {
        return images;
    }

    @Override
    public boolean isRatio() {
        return isRatio;
    }

    public void setRatio(boolean ratio) {
        this.isRatio = ratio;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Returns the file path of the first image whose crop id is 1. It returns an empty string when
     * images is null, empty or has no such entry; for crop ids [0, 1, 1] the second image wins.
     */
    @Override
    public String getSquareImage() {
        String filePath = "";
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getImageCropId() == 1) {
                    filePath = images.get(i).getFilePath();
                    break;
                }
            }
        }
        return filePath;
    }

    /**
     * Uses the same scan as getSquareImage but looks for crop id 0, so the two methods can return
     * paths from different images in the same list.
     */
    @Override
    public String getRectangleImage() {
        String filePath = "";
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getImageCropId() == 0) {
                    filePath = images.get(i).getFilePath();
                    break;
                }
            }
        }
        return filePath;
    }
}
