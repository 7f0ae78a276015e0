/*
 * Describes an info-card request with an int category id, nullable page and take values, a
 * main-fragment flag and a reload flag, all final.
 */
package com.belledor.jalmevex.data.model.event;

public class InfoCardRequestEvent {

    private final int categoryId;
    private final Integer take;
    private final Integer page;
    private final boolean isReload;
    private final boolean isMainFragment;

    /**
     * Argument order is categoryId, page, take, isMainFragment, isReload. Page comes before take,
     * and the two adjacent boolean flags are easy to swap.
     */
    public InfoCardRequestEvent(int categoryId,Integer page,  Integer take,boolean isMainFragment, boolean isReload) {
        this.categoryId = categoryId;
        this.take = take;
        this.page = page;
        this.isMainFragment = isMainFragment;
        this.isReload = isReload;

    }

    public int getCategoryId() {
        return categoryId;
    }

    public Integer getTake() {
        return take;
    }

    public boolean isReload() {
        return isReload;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * Boxes the primitive flag, so the returned Boolean is never null.
     */
    public Boolean getMainFragment() {
        return isMainFragment;
    }

    @Override
    public String toString() {
        return "HeadlineRequestEvent{" +
                "categoryId=" + categoryId +
                ", take=" + take +
                '}';
    }
}
