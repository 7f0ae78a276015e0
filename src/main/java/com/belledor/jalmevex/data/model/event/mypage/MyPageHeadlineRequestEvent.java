/*
 * Request payload for a headline list holding a headline type, news category, take count, reload
 * flag and a list of HeadlineRequestBody items. Fields are not final but have no setters, so
 * values enter only through the constructors.
 */
package com.belledor.jalmevex.data.model.event.mypage;

import com.belledor.jalmevex.data.model.NewsCategory;
import com.belledor.jalmevex.data.model.headline.HeadlineRequestBody;

import java.util.ArrayList;
import java.util.List;

public class MyPageHeadlineRequestEvent {
    private NewsCategory category;
    private Integer headlineType, take;
    private boolean isReload;
    /**
     * Starts as an empty list, so the no-arg and four-arg constructors leave getRequestBodies
     * non-null. The five-arg constructor replaces it with whatever is passed, null included.
     */
    private List<HeadlineRequestBody> requestBodies = new ArrayList<>();

    /**
     * Leaves category, headlineType and take null, and isReload false.
     */
    public MyPageHeadlineRequestEvent() {
    }

    public MyPageHeadlineRequestEvent(Integer headlineType, NewsCategory category, Integer take, boolean isReload) {
        this.category = category;
        this.headlineType = headlineType;
        this.take = take;
        this.isReload = isReload;
    }

    public MyPageHeadlineRequestEvent(Integer headlineType, NewsCategory category, List<HeadlineRequestBody> requestBodies, Integer take, boolean isReload) {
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

    /**
     * The label says HeadlineRequestEvent and leaves out isReload and requestBodies, so events
     * differing only there print alike.
     */
    @Override
    public String toString() {
        return "HeadlineRequestEvent{" +
                "categoryId=" + category +
                ", headlineType=" + headlineType +
                ", take=" + take +
                '}';
    }
}
