/*
 * Headline news item that adapts raw feed fields to IMansetNewsItem for display and to
 * IArticleAndHeadlineSorter for date ordering. Plain setters fill the fields, and several getters
 * derive display values: the first Image's resolved URL, an uppercased category name, hex colours
 * given a '#' prefix or a default, and a priority of 0 when unset. The news date string passes
 * through getNewsDate, which swaps 'T' for a space, into getDatemilisecond, which parses it to
 * epoch milliseconds for getMilisecondOfDate. Share, advertising state, video file path and the
 * custom image flag return fixed values.
 */
package com.belledor.jalmevex.data.model.news;

import com.belledor.headlinehelper.interfaces.manset.IMansetNewsItem;
import com.belledor.headlinehelper.interfaces.manset.IMansetShareItem;
import com.belledor.jalmevex.data.model.MainCategory;
import com.belledor.jalmevex.data.model.interfaces.IArticleAndHeadlineSorter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FollowingNews implements IMansetNewsItem, IArticleAndHeadlineSorter {

    private int id;

    private String url;
    private String resizer = "https://resizer.example/resize/RESIZER_KEY/440/0/";
    /**
     * Package-private and also exposed through getImages and setImages; only element 0 feeds
     * getImage.
     */
    List<Image> image;


    private String title;
    private boolean video;
    private boolean gallery;
    private String spot;

    private int contentType;
    private String newsDate;
    private String duration;
    private Integer mainCategoryId;

    private String mainCategoryName;

    private Integer priority;
    private String priorityName;
    private String priorityColor;
    /**
     * Source of getCategoryColor; when it is null, the default colour applies.
     */
    private MainCategory mainCategory;

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(MainCategory mainCategory) {
        this.mainCategory = mainCategory;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getImage() {
        // Returns an empty string rather than null when there are no images; the URL itself is
        // built by Image.getImageWithResizer.
        if (image != null && image.size() > 0) {
            return image.get(0).getImageWithResizer();
        }
        return "";
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    @Override
    public boolean isGallery() {
        return gallery;
    }

    public void setGallery(boolean gallery) {
        this.gallery = gallery;
    }

    @Override
    public String getSpot() {
        return spot;
    }

    @Override
    public IMansetShareItem getShare() {
        // No share data is offered, so callers receive null.
        return null;
    }

    @Override
    public Integer getAdvState() {
        // Always null, since this item carries no advertising state.
        return null;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getNewsDate() {
        // newsDate must be set before this call, because replace is invoked on it directly. A
        // value shaped yyyy-MM-ddTHH:mm:ss comes back with a space in place of T, which matches
        // the space in the parse pattern of getDatemilisecond.
        return newsDate.replace("T", " ");
    }


    /**
     * @return Kategori adı döndürür. String formatındadır.
     */
    @Override
    public String getCategoryName() {
        // Uppercases with the device's default locale, so results vary by locale; under Turkish
        // rules, for instance, a lowercase i becomes a dotted capital İ. A null name stays null.
        return mainCategoryName != null ? mainCategoryName.toUpperCase(Locale.getDefault()) : mainCategoryName;
    }

    /**
     * @return Kategori rengini döndürür. String formatındadır.
     */
    @Override
    public String getCategoryColor() {
        // A colour without '#' gets one prepended, so cb0102 becomes #cb0102. A missing category,
        // or a null or empty colour, yields the fixed default #cb0102.
        if (mainCategory != null && mainCategory.getColor() != null && mainCategory.getColor().length() > 0) {
            return mainCategory.getColor().contains("#") ? mainCategory.getColor() : "#" + mainCategory.getColor();
        }
        return "#cb0102";
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    @Override
    public int getPriority() {
        // An unset priority reads as 0, so the int return never unboxes null.
        return priority != null ? priority : 0;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    @Override
    public String getPriorityColor() {
        // Nested ternary: null gives #000000, a value already starting with '#' is returned
        // unchanged, and anything else gets '#' prepended, so ff0000 becomes #ff0000.
        return priorityColor != null ? priorityColor.startsWith("#") ? priorityColor : "#" + priorityColor : "#000000";
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    public long getDatemilisecond() {
        // The pattern expects a date, a space, a time, then a dot followed by a zone offset. A new
        // formatter is built on each call, so no SimpleDateFormat instance, which isn't
        // thread-safe, is shared.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.ZZ");
        Date d;
        try {
            // Parses the space-separated form produced by getNewsDate.
            d = sd.parse(getNewsDate());
        } catch (ParseException e) {
            // On a parse failure the current time is used, so an unparseable item orders as if
            // published now instead of throwing.
            d = new Date();
        }
        return d.getTime();
    }

    @Override
    public long getMilisecondOfDate() {
        return getDatemilisecond();
    }

    @Override
    public String getVideoFilePath() {
        // There is no local video file, so this returns an empty string rather than null.
        return "";
    }

    @Override
    public boolean isCustomImage() {
        return false;
    }


    public List<Image> getImages() {
        return image;
    }

    public void setImages(List<Image> image) {
        this.image = image;
    }
}
