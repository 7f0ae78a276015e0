/*
 * Holds one video item and adapts it to three interfaces: a headline news item, a short-media
 * model and a video gallery model. Setters fill the fields, with title and description
 * HTML-decoded as they are stored. The interface getters derive values on read: the image chosen
 * by isRatio, a 16:9 or 1:1 aspect, a reformatted news date, a thumbnail picked from the image
 * list and a category color with a '#' prefix. The entity getters and getBookMarkModel need
 * setEntity to have been called first, and getBookMarkModel gathers category, image, entity and
 * share data into one bookmark record.
 */
package com.belledor.jalmevex.data.model;

import android.os.Build;
import android.text.Html;

import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.headlinehelper.interfaces.manset.IMansetShareItem;
import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.piriidcore.models.comment.BookmarkCategory;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.jalmevex.data.model.interfaces.IShortMediaModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Video implements IMansetNewsItem, IShortMediaModel, VideoGalleryModel {
    /**
     * Must be set before getEntityId, getEntityKey, getEntityType or getBookMarkModel, which all
     * dereference it without a null check.
     */
    private PiriIdEntity entity;
    /**
     * Expected in the pattern yyyy-MM-dd'T'HH:mm:ss; getNewsDate reformats it, getNeswDateInMs
     * turns it into epoch milliseconds and getDate returns it unchanged.
     */
    private String newsDate;
    /**
     * Holds plain text, because setTitle strips HTML before storing.
     */
    private String title;
    private String imageHorizontal;
    private String imageVertical;
    private String duration;
    private String linkName;
    private String description;
    private String filePath;
    private String titleLinkName;
    private String tag;
    private String url;
    /**
     * When true, selects the vertical image and a 1:1 aspect; when false, the horizontal image and
     * 16:9.
     */
    private boolean isRatio;
    private boolean customImage;
    private String authorName;
    private String agencyName;
    private String categoryColor;
    private String categoryName;
    private String shareUrl;
    private String firstUrl;

    public PiriIdEntity getEntity() {
        return entity;
    }

    public void setEntity(PiriIdEntity entity) {
        this.entity = entity;
    }

    public String getImageHorizontal() {
        return imageHorizontal;
    }

    public void setImageHorizontal(String imageHorizontal) {
        this.imageHorizontal = imageHorizontal;
    }

    public void setImageVertical(String imageVertical) {
        this.imageVertical = imageVertical;
    }

    public String getImageVertical() {
        return imageVertical;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getMedia() {
        // There is no fallback between the two orientations: if the chosen one was never set the
        // result is null, even when the other is present.
        return isRatio ? imageVertical : imageHorizontal;
    }

    @Override
    public String getImage() {
        // Returns the first image's path, or an empty string when the image list is unset or empty.
        if(image!=null && !image.isEmpty())
       return image.get(0).getFilePath();
        else
            return "";

    }

    @Override
    public int getWidth() {
        // Paired with getHeight, this gives an aspect ratio rather than pixel sizes: 16 by 9 for
        // landscape, 1 by 1 when isRatio is set.
        return isRatio ? 1 : 16;
    }

    @Override
    public int getHeight() {
        return isRatio ? 1 : 9;
    }


    @Override
    public String getEntityId() {
        return entity.getId();
    }

    @Override
    public String getEntityKey() {
        return entity.getKey();
    }

    @Override
    public String getEntityType() {
        return entity.getEntityType();
    }

    @Override
    public String getTitle() {
        // On API 24 and up, decoding uses compact mode with line-break separators for lists and
        // divs; older versions use the one-argument fromHtml. setTitle has already decoded the
        // stored text, so this is a second pass over it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString();
        } else {
            return Html.fromHtml(title).toString();
        }
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getPriorityName() {
        return getMainCategoryName();
    }

    @Override
    public String getPriorityColor() {
        // Returns mainCategory's color as stored whenever mainCategory exists, so it may be null
        // or lack '#'. The default color and '#' prefix from getCategoryColor apply only when
        // mainCategory is null.
        return mainCategory != null ? mainCategory.getColor() : getCategoryColor();
    }

    @Override
    public String getNewsDate() {
        // Returns null when no date is set, unlike getNeswDateInMs, which falls back to the
        // current time.
        if (newsDate != null)
            return convertDateFormat(newsDate);
        return null;
    }

    @Override
    public String getCategoryName() {
        // Reads the category field, which is separate from the mainCategory that getCategory and
        // setCategory access; an unset category or name gives "".
        return category != null && category.getName() != null ? category.getName() : "";
    }

    @Override
    public long getNeswDateInMs() {
        // A missing date yields the current time in milliseconds, and so does an unparseable one,
        // through convertDateMs.
        return newsDate != null ? convertDateMs(newsDate) : new Date().getTime();
    }

    @Override
    public int getMediaId() {
        // Same value as getId; both interfaces read the one id field.
        return id;
    }

    @Override
    public String getThumbnail() {
        if (image == null || image.isEmpty())
            return "";
        // Returns the first image, in list order, whose type id is 8 or 40; if none matches, it
        // falls back to the first image. The loop variable shadows the image field inside the
        // loop.
        for (Image image : image) {
            if (image.getTypeId() == 8
                    || image.getTypeId() == 40) {
                return image.getFilePath();
            }
        }
        return image.get(0).getFilePath();
    }

    @Override
    public String getMediaMedia() {
        // A url that is null, empty or only whitespace falls back to filePath, so "  " yields
        // filePath, which may itself be null.
        return (url != null && url.trim().length() > 0) ? url : filePath;
    }

    @Override
    public String getMediaTitle() {
        return title;
    }

    @Override
    public String getMediaShareUrl() {
        return shareUrl;
    }

    @Override
    public String getMediaDuration() {
        return duration;
    }

    @Override
    public Boolean getIsRatio() {
        // Autoboxes the primitive flag, so this never returns null.
        return isRatio;
    }

    public String getMainCategoryName() {
        return mainCategory != null && mainCategory.getName() != null ? mainCategory.getName() : "";
    }

    public Integer getMainCategoryId() {
        // Returns 0 when mainCategory is missing, so getBookMarkModel can call toString on the
        // result without a null check.
        return mainCategory != null ? mainCategory.getId() : 0;
    }

    /**
     * Returns mainCategory, not the category field that getCategoryName and getCategoryId read.
     */
    public MainCategory getCategory() {
        return mainCategory;
    }

    public void setCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    @Override
    public String getCategoryColor() {
        // A missing main category or color falls back to the literal default; '#' is prepended
        // only when absent, so "cb0102" and "#cb0102" both yield "#cb0102".
        String color = mainCategory != null && mainCategory.getColor() != null ? mainCategory.getColor() : "#cb0102";
        return color.contains("#") ? color : "#" + color;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    @Override
    public String getSpot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Decodes description the same way as getDescription, and setDescription has already
            // decoded it once on write.
            return Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString();
        } else {
            return Html.fromHtml(description).toString();
        }
    }

    @Override
    public String getDate() {
        return newsDate;
    }

    @Override
    public String getVideoFilePath() {
        // Never null: an unset path becomes the empty string, whereas getFilePath returns the raw
        // field.
        return filePath == null ? "" : filePath;
    }

    private int agencyId;

    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public void setTitle(String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Decoding on write means the title field, and the title passed into the bookmark by
            // getBookMarkModel, hold plain text. The API-level split is the same as in getTitle.
            this.title = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString();
        } else {
            this.title = Html.fromHtml(title).toString();
        }
    }


    public void setDuration(String duration) {
        this.duration = duration;
    }


    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString();
        } else {
            return Html.fromHtml(description).toString();
        }
    }

    public void setDescription(String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Stores decoded text, so getDescription and getSpot both decode an already plain
            // string.
            this.description = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString();
        } else {
            this.description = Html.fromHtml(description).toString();
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTitleLinkName() {
        return titleLinkName;
    }

    public void setTitleLinkName(String titleLinkName) {
        this.titleLinkName = titleLinkName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isRatio() {
        return isRatio;
    }

    public void setRatio(boolean ratio) {
        isRatio = ratio;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getAgency() {
        return agencyName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public int getCategoryId() {
        // Reads category, not mainCategory, and returns 0 when it is unset.
        return category != null ? category.getId() : 0;
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }


    @Override
    public int getContentType() {
        return 4;
    }

    @Override
    public int getMediaContentType() {
        return 4;
    }

    @Override
    public int getLike() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isCustomImage() {
        // Ignores the customImage field, which only takes part in equals, hashCode and toString.
        return false;
    }

    @Override
    public IMansetShareItem getShare() {
        // Both getShare and getAdvState return null for every video, so callers must handle a null
        // result.
        return null;
    }

    @Override
    public Integer getAdvState() {
        return null;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public boolean isGallery() {
        return false;
    }


    private int id;

    public void setId(int id) {
        this.id = id;
    }

    private List<Image> image;

    public void setImage(List<Image> image) {
        this.image = image;
    }

    private MainCategory category;

    private MainCategory mainCategory;

    public void setCustomImage(boolean customImage) {
        this.customImage = customImage;
    }

    private String imageResource;

    public String getImageResource() {
        // The result comes from the image list through getImage, not from the value given to
        // setImageResource; that field only feeds equals, hashCode and toString.
        return getImage();
    }

    public void setImageResource(String imageResource) {
        this.imageResource = imageResource;
    }


    /**
     * Parses the stored timestamp and re-renders it as hour:minute, day, full month name, year and
     * weekday name. Both formats use the device's default locale and time zone. If parsing fails,
     * the exception is printed and the current time is formatted instead. DateFormat.parse(String)
     * does not need the whole string to match, so any text after the seconds is ignored.
     */
    private String convertDateFormat(String dateTime) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm dd MMMM yyyy, EEEE");
        Date date = new Date();
        try {
            date = originalFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetFormat.format(date);
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field except entity, category, imageHorizontal, imageVertical and
        // firstUrl. The image list is compared element by element through List.equals.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Video video = (Video) o;

        if (agencyId != video.agencyId) return false;
        if (isRatio != video.isRatio) return false;
        if (customImage != video.customImage) return false;
        if (id != video.id) return false;
        if (newsDate != null ? !newsDate.equals(video.newsDate) : video.newsDate != null)
            return false;
        if (title != null ? !title.equals(video.title) : video.title != null) return false;
        if (duration != null ? !duration.equals(video.duration) : video.duration != null)
            return false;
        if (linkName != null ? !linkName.equals(video.linkName) : video.linkName != null)
            return false;
        if (description != null ? !description.equals(video.description) : video.description != null)
            return false;
        if (filePath != null ? !filePath.equals(video.filePath) : video.filePath != null)
            return false;
        if (titleLinkName != null ? !titleLinkName.equals(video.titleLinkName) : video.titleLinkName != null)
            return false;
        if (tag != null ? !tag.equals(video.tag) : video.tag != null) return false;
        if (url != null ? !url.equals(video.url) : video.url != null) return false;
        if (authorName != null ? !authorName.equals(video.authorName) : video.authorName != null)
            return false;
        if (agencyName != null ? !agencyName.equals(video.agencyName) : video.agencyName != null)
            return false;
        if (categoryColor != null ? !categoryColor.equals(video.categoryColor) : video.categoryColor != null)
            return false;
        if (categoryName != null ? !categoryName.equals(video.categoryName) : video.categoryName != null)
            return false;
        if (shareUrl != null ? !shareUrl.equals(video.shareUrl) : video.shareUrl != null)
            return false;
        if (mainCategory != null ? !mainCategory.equals(video.mainCategory) : video.mainCategory != null)
            return false;
        if (image != null ? !image.equals(video.image) : video.image != null) return false;
        return imageResource != null ? imageResource.equals(video.imageResource) : video.imageResource == null;
    }

    @Override
    public int hashCode() {
        // Mixes exactly the fields that equals compares, using the usual multiplier of 31, so
        // equal videos always hash equally; a field added to one method must be added to the
        // other.
        int result = agencyId;
        result = 31 * result + (newsDate != null ? newsDate.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (linkName != null ? linkName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + (titleLinkName != null ? titleLinkName.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (isRatio ? 1 : 0);
        result = 31 * result + (customImage ? 1 : 0);
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (agencyName != null ? agencyName.hashCode() : 0);
        result = 31 * result + (categoryColor != null ? categoryColor.hashCode() : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = 31 * result + id;
        result = 31 * result + (mainCategory != null ? mainCategory.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (imageResource != null ? imageResource.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        // Prints the same fields that equals compares; entity and category are left out.
        return "Video{" +
                ", agencyId=" + agencyId +
                ", newsDate='" + newsDate + '\'' +
                ", title='" + title + '\'' +
                ", duration='" + duration + '\'' +
                ", linkName='" + linkName + '\'' +
                ", description='" + description + '\'' +
                ", filePath='" + filePath + '\'' +
                ", titleLinkName='" + titleLinkName + '\'' +
                ", tag='" + tag + '\'' +
                ", url='" + url + '\'' +
                ", isRatio=" + isRatio +
                ", customImage=" + customImage +
                ", authorName='" + authorName + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", categoryColor='" + categoryColor + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", id=" + id +
                ", mainCategory=" + mainCategory +
                ", image=" + image +
                ", imageResource='" + imageResource + '\'' +
                '}';
    }

    public BookmarkEntity getBookMarkModel() {
        // Builds a bookmark with one category entry that carries both the category and
        // main-category ids and names. It then repeats them at the top level, together with the
        // id, the first image path, the entity key and type, the decoded title and the share URL.
        // Numeric ids become strings by concatenation, so a missing category gives "0". Requires
        // entity to be set.
        return new BookmarkEntity(Arrays.asList(
                new BookmarkCategory(getCategoryId() + "",
                        getCategoryName(),
                        getMainCategoryId().toString(),
                        getMainCategoryName())
        ), getCategoryId() + "",
                getCategoryName(), id + "", getImage(), entity.getKey(), getMainCategoryId().toString(), getMainCategoryName(), title, entity.getEntityType(), shareUrl);
    }

    private long convertDateMs(String dateTime) {
        // Uses the same input pattern as convertDateFormat; an unparseable value yields the
        // current time in milliseconds instead of throwing.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = new Date();
        try {
            date = originalFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

}
