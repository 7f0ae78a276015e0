/*
 * Describes a paged news request keyed by a news id, with page, page size and optional category id
 * and headline type.
 */
package com.belledor.jalmevex.data.model.event;

public class NewsRequestEvent {

    private final int newsId;
    private final Integer categoryId;
    private final Integer headlineType;
    private final int page;
    /**
     * This default of 8 applies only through the four-argument constructor; the five-argument one
     * overwrites it.
     */
    private int pageSize = 8;

    public NewsRequestEvent(int newsId, int page, int pageSize, Integer categoryId, Integer headlineType) {
        this.newsId = newsId;
        this.page = page;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
        this.headlineType = headlineType;
    }

    /**
     * Leaves pageSize at 8, so new NewsRequestEvent(5, 2, null, null) reports page 2 with page
     * size 8.
     */
    public NewsRequestEvent(int newsId, int page, Integer categoryId, Integer headlineType) {
        this.newsId = newsId;
        this.page = page;
        this.categoryId = categoryId;
        this.headlineType = headlineType;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getHeadlineType() {
        return headlineType;
    }

}
