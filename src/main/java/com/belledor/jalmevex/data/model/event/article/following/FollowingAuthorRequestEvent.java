/*
 * Immutable request payload holding a list of author strings, a date-ordering flag, and take and
 * page paging values, all set in the constructor.
 */
package com.belledor.jalmevex.data.model.event.article.following;

import java.util.List;

public class FollowingAuthorRequestEvent {
    private final List<String> authorList;
    private final Boolean isOrderedDate;
    private final Integer take;
    private final Integer page;

    public FollowingAuthorRequestEvent(List<String> authorList, Boolean isOrderedDate, Integer take, Integer page) {
        this.authorList = authorList;
        this.isOrderedDate = isOrderedDate;
        this.take = take;
        this.page = page;
    }

    /**
     * Returns the boxed Boolean as stored, so it may be null, and unboxing it in a condition would
     * then throw.
     */
    public Boolean getOrderedDate() {
        return isOrderedDate;
    }

    public List<String> getAuthorList() {
        return authorList;
    }

    public Integer getTake() {
        return take;
    }

    public Integer getPage() {
        return page;
    }
}
