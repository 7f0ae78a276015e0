/*
 * Immutable paging request holding a list of category strings plus take and page as boxed
 * Integers. The list is stored and returned as the same reference the caller passed.
 */
package com.belledor.jalmevex.data.model.event.news;

import java.util.List;

public class FollowingNewsRequestEvent {
    private final List<String> newsCategoryList;
    private final Integer take;
    private final Integer page;

    public FollowingNewsRequestEvent(List<String> newsCategoryList, Integer take, Integer page) {
        this.newsCategoryList = newsCategoryList;
        this.take = take;
        this.page = page;
    }

    public List<String> getNewsCategoryList() {
        return newsCategoryList;
    }

    public Integer getTake() {
        return take;
    }

    public Integer getPage() {
        return page;
    }
}
