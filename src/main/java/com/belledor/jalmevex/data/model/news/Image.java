/*
 * Image record implementing IImage, carrying gallery, agency, reporter, tag, title, type, order
 * and crop fields. Its main logic is getImageWithResizer, which builds a full image URL. That
 * method prefers fileGroup over filePath, keeps values that start with http, and prefixes any
 * other value with a fixed image host. getFilePath returns this built URL instead of the raw path,
 * and FollowingNews.getImage uses the same method for its first image.
 */
package com.belledor.jalmevex.data.model.news;

import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;

public class Image implements IImage {

    private Integer galleryId;
    private String url;
    private String agencyId;
    private String agency;
    private String fileGroup;
    private String filePath;
    private String galleryTitle;

    private int order;
    private String reporter;
    private String tags;
    private String title;
    private int typeId;

    private int imageCropId;

    private String resizer = "https://resizer.example/resize/RESIZER_KEY/440/0/";

    public Integer getGalleryId() {
        // A missing gallery id is reported as -1, so callers always get a non-null Integer.
        return galleryId != null ? galleryId : -1;
    }

    public String getGalleryTitle() {
        return galleryTitle;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    @Override
    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getFileGroup() {
        return fileGroup;
    }

    public void setFileGroup(String fileGroup) {
        this.fileGroup = fileGroup;
    }

    @Override
    public String getFilePath() {
        // Returns the resolved URL, not the stored filePath; the value given to setFilePath is
        // only one input to it.
        return getImageWithResizer();
    }

    public String getImageWithResizer() {
        // Starts empty, so when both fileGroup and filePath are null or empty the result is the
        // bare host prefix.
        String img = "";

        // fileGroup wins whenever it is non-empty; filePath is used only as the fallback.
        if (fileGroup != null && fileGroup.length() > 0) {
            img = fileGroup;
        }
        else {
            if (filePath != null && filePath.length() > 0) {
                img = filePath;
            }
        }

        // Values beginning with http, which includes https, come back with their text unchanged.
        if (img.startsWith("http")) {
            if (!img.contains("resizer")) {
                if (filePath != null && filePath.contains("imagecrop")) {
                }
            }
        }
        else {
            img = "https://images.example/" + img;
        }

        return img;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    @Override
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int getImageCropId() {
        return imageCropId;
    }
}
