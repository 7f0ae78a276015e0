package com.belledor.jalmevex.data.model.headline;

/**
 * The two headline lists of a category page: C is the slider, D the list under it. The value is
 * the headlineTypeId the API and the cache use.
 */
public enum HeadlineType {
    TYPE_C(3),
    TYPE_D(4);

    private final int value;

    HeadlineType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
