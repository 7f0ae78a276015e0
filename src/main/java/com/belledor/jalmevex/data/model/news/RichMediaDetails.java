package com.belledor.jalmevex.data.model.news;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType;

/**
 * Rich media item attached to a news card. Of its text fields, only the description goes through
 * HTML parsing; every other string is returned exactly as stored.
 */
public class RichMediaDetails implements IRichMediaType {

    private int id;
    private String title;
    private String description;
    private String createdTime;
    private String credit;
    private String via;
    private String entityType;
    private String dataUrl;
    private String videoCover;
    private String urlEmbed;
    private String insertDate;
    private String detailDate;
    private String richMedyaId;
    private int order;
    private String updateOrder;
    private boolean approve;
    private int rmCardOrder;
    private int newsId;

    /**
     * @return The id
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The title
     */
    @Override
    public String getTitle() {
        // Returned as stored: it may be null and is not HTML-decoded, unlike NewsCard titles.
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The description
     */
    @Override
    public Spanned getDescription() {
        // Returns a styled Spanned, so formatting survives, whereas NewsCard's getters flatten to
        // String. A null description yields an empty SpannableString rather than null, and the
        // field itself is left as null. Each call parses again and returns a new object.
        if (description != null) {
            // API 24 and above need the flags argument; older devices only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml(description);
            }
        } else {
            return new SpannableString("");
        }
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The createdTime
     */
    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime The createdTime
     */
    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return The credit
     */
    @Override
    public String getCredit() {
        return credit;
    }

    /**
     * @param credit The credit
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * @return The via
     */
    @Override
    public String getVia() {
        return via;
    }

    /**
     * @param via The via
     */
    public void setVia(String via) {
        this.via = via;
    }

    /**
     * @return The entityType
     */
    @Override
    public String getEntityType() {
        // Unlike NewsCard, this entity type is a String, not an int.
        return entityType;
    }

    /**
     * @param entityType The entityType
     */
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * @return The dataUrl
     */
    @Override
    public String getDataUrl() {
        return dataUrl;
    }

    /**
     * @param dataUrl The dataUrl
     */
    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    /**
     * @return The videoCover
     */
    @Override
    public String getVideoCover() {
        return videoCover;
    }

    /**
     * @param videoCover The videoCover
     */
    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * @return The urlEmbed
     */
    @Override
    public String getUrlEmbed() {
        return urlEmbed;
    }

    /**
     * @param urlEmbed The urlEmbed
     */
    public void setUrlEmbed(String urlEmbed) {
        this.urlEmbed = urlEmbed;
    }

    /**
     * @return The insertDate
     */
    @Override
    public String getInsertDate() {
        return insertDate;
    }

    /**
     * @param insertDate The InsertDate
     */
    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * @return The detailDate
     */
    @Override
    public String getDetailDate() {
        return detailDate;
    }

    /**
     * @param detailDate The detailDate
     */
    public void setDetailDate(String detailDate) {
        this.detailDate = detailDate;
    }

    /**
     * @return The richMedyaId
     */
    @Override
    public String getRichMedyaId() {
        return richMedyaId;
    }

    /**
     * @param richMedyaId The richMedyaId
     */
    public void setRichMedyaId(String richMedyaId) {
        this.richMedyaId = richMedyaId;
    }

    /**
     * @return The order
     */
    @Override
    public int getOrder() {
        return order;
    }

    /**
     * @param order The order
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * @return The updateOrder
     */
    @Override
    public String getUpdateOrder() {
        return updateOrder;
    }

    /**
     * @param updateOrder The UpdateOrder
     */
    public void setUpdateOrder(String updateOrder) {
        this.updateOrder = updateOrder;
    }

    /**
     * @return The approve
     */
    @Override
    public boolean isApprove() {
        return approve;
    }

    /**
     * @param approve The approve
     */
    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    /**
     * @return The rmCardOrder
     */
    @Override
    public int getRmCardOrder() {
        return rmCardOrder;
    }

    /**
     * @param rmCardOrder The rmCardOrder
     */
    public void setRmCardOrder(int rmCardOrder) {
        this.rmCardOrder = rmCardOrder;
    }

    /**
     * @return The newsId
     */
    @Override
    public int getNewsId() {
        return newsId;
    }

    /**
     * @param newsId The newsId
     */
    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

}
