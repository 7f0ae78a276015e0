/*
 * Describes a headline request by headline type, NewsCategory, take count and reload flag,
 * optionally with HeadlineRequestBody items. Three constructors fill different subsets of these
 * fields, and nothing changes them afterwards.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.headline.HeadlineRequestBody;

import java.util.ArrayList;
import java.util.List;

public class HeadlineRequestEvent {

    private NewsCategory category;
    private Integer headlineType;
    private Integer take;
    private boolean isReload;
    /**
     * Starts as an empty mutable list, so the no-arg and four-argument constructors yield an empty
     * list rather than null.
     */
    private List<HeadlineRequestBody> requestBodies = new ArrayList<>();

    /**
     * Leaves category, headlineType and take null and isReload false.
     */
    public HeadlineRequestEvent() {

    }

    public HeadlineRequestEvent(Integer headlineType, NewsCategory category, Integer take, boolean isReload) {
        this.category = category;
        this.headlineType = headlineType;
        this.take = take;
        this.isReload = isReload;
    }

    /**
     * Replaces the default empty list with the caller's reference; passing null makes
     * getRequestBodies return null.
     */
    public HeadlineRequestEvent(Integer headlineType, NewsCategory category, List<HeadlineRequestBody> requestBodies, Integer take, boolean isReload) {
        this.category = category;
        this.headlineType = headlineType;
        this.take = take;
        this.requestBodies = requestBodies;
        this.isReload = isReload;
    }

    public NewsCategory getCategory() {
        return category;
    }

    public Integer getHeadlineType() {
        return headlineType;
    }

    public Integer getTake() {
        return take;
    }

    public boolean isReload() {
        return isReload;
    }

    public List<HeadlineRequestBody> getRequestBodies() {
        return requestBodies;
    }

    @Override
    public String toString() {
        return "HeadlineRequestEvent{" +
                "categoryId=" + category +
                ", headlineType=" + headlineType +
                ", take=" + take +
                '}';
    }
}
