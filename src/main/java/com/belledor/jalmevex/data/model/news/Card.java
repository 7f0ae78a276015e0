/*
 * Mutable card model implementing ICard. It holds identifiers, title, type, order, category links,
 * a nested list of child cards, draft metadata and a transient BaseType payload. Boxed id fields
 * stay null until set, and their int getters report null as 0. The exception is getId, which first
 * falls back to authorDraftId. Room's @TypeConverters annotation registers CardConverter and
 * BaseTypeConverter for this class.
 */
package com.belledor.jalmevex.data.model.news;

import androidx.room.TypeConverters;

import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.belledor.jalmevex.data.repository.local.converters.BaseTypeConverter;
import com.belledor.jalmevex.data.repository.local.converters.CardConverter;

import java.util.List;

/**
 * Declared at class level, so when Room maps this class the converters apply to all of its fields.
 */
@TypeConverters({CardConverter.class, BaseTypeConverter.class})
public class Card implements ICard {

    // Boxed so that an unset id can be told apart from 0; getId reads it with authorDraftId as the
    // fallback.
    private Integer id;
    private String tempId;
    private String title;
    private Integer newsRefId;
    private String type;
    private int order;
    private String cardId;
    private Integer categoryId;
    private Integer mainCategoryId;
    // Child cards of the same class, so cards can form a tree; the list is null until setCards is
    // called and is returned as is.
    private List<Card> cards;
    private Integer newsId;
    private Integer newsTypeId;
    // getId uses this as the identity when id is null, so a draft card without a server id still
    // reports its draft id.
    private Integer authorDraftId;
    // Boxed, so null means no approval value was set; the getter passes null through.
    private Boolean approve;
    // Kept as raw text; nothing in this class parses it.
    private String createdTime;

    public Integer getAuthorDraftId() {
        return authorDraftId;
    }

    public void setAuthorDraftId(Integer authorDraftId) {
        this.authorDraftId = authorDraftId;
    }

    public Boolean getApprove() {
        return approve;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return The id
     */
    @Override
    public int getId() {
        // Resolution order is id, then authorDraftId, then 0. For example, id null and
        // authorDraftId 42 gives 42, and both null gives 0.
        if (id == null ) {
            if (authorDraftId == null) {
                return 0;
            }
            return authorDraftId;
        }
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(int id) {
        // The setter takes a primitive, so once set the id can't be reset to null here, and getId
        // stops consulting authorDraftId.
        this.id = id;
    }

    /**
     * @return The tempId
     */
    @Override
    public String getTempId() {
        return tempId;
    }

    /**
     * @param tempId The TempId
     */
    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    /**
     * @return The title
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * @param title The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The newsRefId
     */
    @Override
    public int getNewsRefId() {
        // Unboxing null would throw NullPointerException, so an unset reference reads as 0; the
        // same guard repeats in the other int getters backed by boxed fields.
        if (newsRefId == null) {
            return 0;
        }
        return newsRefId;
    }

    /**
     * @param newsRefId The NewsRefId
     */
    public void setNewsRefId(int newsRefId) {
        this.newsRefId = newsRefId;
    }

    /**
     * @return The type
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * @param type The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The order
     */
    @Override
    public int getOrder() {
        // Primitive, so a card whose order was never set reports 0.
        return order;
    }

    /**
     * @param order The Order
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * @return The cardId
     */
    @Override
    public String getCardId() {
        return cardId;
    }

    /**
     * @param cardId The CardId
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * @return The categoryId
     */
    @Override
    public int getCategoryId() {
        if (categoryId == null) {
            return 0;
        }
        return categoryId;
    }

    /**
     * @param categoryId The CategoryId
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return The mainCategoryId
     */
    @Override
    public int getMainCategoryId() {
        if (mainCategoryId == null) {
            return 0;
        }
        return mainCategoryId;
    }

    /**
     * @param mainCategoryId The MainCategoryId
     */
    public void setMainCategoryId(int mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    /**
     * @return The cards
     */
    @Override
    public List<Card> getCards() {
        return cards;
    }

    /**
     * @param cards The Cards
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    /**
     * @return The newsId
     */
    @Override
    public int getNewsId() {
        if (newsId == null) {
            return 0;
        }
        return newsId;
    }

    /**
     * @param newsId The NewsId
     */
    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    /**
     * @return The newsTypeId
     */
    @Override
    public int getNewsTypeId() {
        if (newsTypeId == null) {
            return 0;
        }
        return newsTypeId;
    }

    /**
     * @param newsTypeId The NewsTypeId
     */
    public void setNewsTypeId(int newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    // transient keeps this payload out of Java serialization; it is filled only through setData,
    // never by the other setters.
    transient private BaseType data;

    @Override
    public BaseType getData() {
        return this.data;
    }

    @Override
    public void setData(BaseType data) {
        this.data = data;
    }

}
