package com.belledor.jalmevex.data.model.headline;

/**
 * One entry of the headline request: which category's list of which type, and how many items.
 * The setters return this so a body can be built in one expression.
 */
public class HeadlineRequestBody {
    private Integer headlineType;
    private Integer headlineTake;
    private int categoryId;

    /**
     * The home page's slider: type C of the main category, 50 items.
     */
    public static HeadlineRequestBody defaultBody() {
        return new HeadlineRequestBody()
                .setHeadlineType(HeadlineType.TYPE_C.getValue())
                .setHeadlineTake(50)
                .setCategoryId(0);
    }

    public HeadlineRequestBody setHeadlineType(Integer headlineType) {
        this.headlineType = headlineType;
        return this;
    }

    public HeadlineRequestBody setHeadlineTake(Integer headlineTake) {
        this.headlineTake = headlineTake;
        return this;
    }

    public HeadlineRequestBody setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }
}
