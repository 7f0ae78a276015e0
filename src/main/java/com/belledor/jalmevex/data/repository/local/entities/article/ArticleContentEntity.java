/*
 * Stores one article as a row of the Room table "article". The author and an identity object are
 * flattened into the same row, and the card list, image lists and other non-primitive values are
 * written through the listed type converters. Besides plain accessors, it adapts the row to
 * IAuthorItem and IArticleAndHeadlineSorter, replacing missing author data with 0 or empty
 * strings. The publish time is held both as the newsDate string and as newsDateInMs, and only
 * getNewsDateInMs fills a missing millisecond value from the string. getBookmarkModel turns the
 * row into a BookmarkEntity built from the author, identity, title and share URL.
 */
package com.belledor.jalmevex.data.repository.local.entities.article;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.belledor.authorbar.interfaces.IAuthorItem;
import com.belledor.piriidcore.models.comment.BookmarkCategory;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.jalmevex.data.model.PiriIdEntity;
import com.belledor.jalmevex.data.model.interfaces.IArticleAndHeadlineSorter;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.data.repository.local.converters.BaseTypeConverter;
import com.belledor.jalmevex.data.repository.local.converters.CardConverter;
import com.belledor.jalmevex.data.repository.local.converters.ImageListConverter;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorSmallEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Entity(tableName = "article")
@TypeConverters({ImageListConverter.class, CardConverter.class, BaseTypeConverter.class})
public class ArticleContentEntity implements IAuthorItem, IArticleAndHeadlineSorter {

    public String getFirstUrl() {
        return firstUrl;
    }

    public void setFirstUrl(String firstUrl) {
        this.firstUrl = firstUrl;
    }

    // The prefix is put before each column name of the embedded author, so its fields cannot clash
    // with this table's own columns or with those of the embedded identity.
    @Embedded(prefix = "small_author")
    private AuthorSmallEntity author;

    // Prefixed the same way as author; renaming either prefix renames columns in the stored table.
    @Embedded(prefix = "piriIdentity")
    private PiriIdEntity entity;

    public AuthorSmallEntity getAuthor() {
        return author;
    }

    public void setAuthor(AuthorSmallEntity author) {
        this.author = author;
    }

    public PiriIdEntity getEntity() {
        return entity;
    }

    public void setEntity(PiriIdEntity entity) {
        this.entity = entity;
    }

    public int getId() {
        return id;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    @PrimaryKey
    private int id;

    private boolean approve;

    public void setId(int id) {
        this.id = id;
    }

    private List<Card> cards;

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    private String firstUrl;

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    private String newsDate;

    public void setSpot(String spot) {
        this.spot = spot;
    }

    private String spot;

    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getAuthorType() {
        // A null authorType, for example one that was never set, is reported as 0, so callers
        // never unbox a null.
        return authorType != null ? authorType : 0;
    }

    public void setAuthorType(Integer authorType) {
        this.authorType = authorType;
    }

    private Integer authorType;

    public void setNewsDateInMs(long newsDateInMs) {
        this.newsDateInMs = newsDateInMs;
    }

    // Falls back to parsing newsDate when no millisecond value is stored
    public long getNewsDateInMs() {
        // Zero marks that no millisecond value is stored, so a genuine epoch-zero time also falls
        // through to parsing.
        if (newsDateInMs == 0) {
            if (newsDate == null) {
                return 0;
            }
            // The pattern has no zone or fraction, so the text is read in the device's default
            // time zone. A new formatter on each call keeps SimpleDateFormat's mutable state from
            // being shared.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date;
            try {
                // parse(String) need not consume the whole text, so extra characters after the
                // seconds are ignored rather than causing a failure.
                date = dateFormat.parse(newsDate);
            } catch (ParseException e) {
                // An unparseable newsDate yields 0, the same value as a missing one, so callers
                // cannot tell the two apart.
                return 0;
            }
            return date.getTime();
        }

        return newsDateInMs;
    }

    private long newsDateInMs;

    private String audioUrl;

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAudioVideoId(Integer audioVideoId) {
        this.audioVideoId = audioVideoId;
    }

    private Integer audioVideoId;

    @Override
    public long getMilisecondOfDate() {
        // Returns the stored field only, without the newsDate fallback of getNewsDateInMs, so it
        // is 0 when only newsDate was set.
        return newsDateInMs;
    }

    @Override
    public int getAuthorId() {
        return author != null ? author.getId() : 0;
    }

    @Override
    public long getDatemilisecond() {
        // The same raw value as getMilisecondOfDate, also without parsing.
        return newsDateInMs;
    }

    @Override
    public String getName() {
        // A null author, a null name and an empty name all become "", so this never returns null.
        if (author != null && author.getName() != null && !author.getName().isEmpty()) {
            return author.getName();
        } else {
            return "";
        }
    }

    @Override
    public String getSurName() {
        // Unlike getName, once author is non-null the surname is passed on without a null or empty
        // check.
        return author != null ? author.getSurName() : "";
    }

    @Override
    public String getImageSmall() {
        return author != null ? author.getImageOval() : "";
    }

    @Override
    public String getDate() {
        return getNewsDate();
    }

    @Override
    public String getContent() {
        // Always empty, since this entity has no field for the article body.
        return "";
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    @Override
    public String getSpot() {
        return spot;
    }

    @Override
    public String getAudioUrl() {
        // Whitespace-only URLs are turned into null, so callers need only a null check; for "  ",
        // trim() gives length 0 and null is returned.
        if (audioUrl != null && audioUrl.trim().length() == 0) {
            return null;
        }

        return audioUrl;
    }

    @Override
    public Integer getVideoId() {
        // Video and audio share the audioVideoId field, and getAudioVideoId returns the same
        // value.
        return audioVideoId;
    }

    public Integer getAudioVideoId() {
        return audioVideoId;
    }

    @Override
    public String getAuthorCategory() {
        return author != null && author.getCategory() != null ? author.getCategory() : "";
    }

    public void setSound(Boolean sound) {
        isSound = sound;
    }

    @Override
    public Boolean isSound() {
        // Null if setSound was never called, so unboxing the result without a check can throw.
        return isSound;
    }

    private Boolean isSound;

    public BookmarkEntity getBookmarkModel() {
        // Needs a non-null author and entity, as both are dereferenced directly. The author's
        // numeric category id is turned into a string by concatenation with "" and is reused, with
        // the category name, in several constructor slots and in the single BookmarkCategory.
        return new BookmarkEntity(Arrays.asList(new BookmarkCategory("" + getAuthor().getCategoryId(), getAuthor().getCategory(), "" + getAuthor().getCategoryId(), getAuthor().getCategory())), "" + getAuthor().getCategoryId(), getAuthor().getCategory(), "", getAuthor().getImageOval(), getEntity().getKey(), "" + getAuthor().getCategoryId(), getAuthor().getCategory(), getTitle(), getEntity().getEntityType(), getShareUrl());
    }
}
