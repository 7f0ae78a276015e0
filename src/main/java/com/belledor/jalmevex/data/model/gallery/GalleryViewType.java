package com.belledor.jalmevex.data.model.gallery;

/**
 * Row kinds of a photo gallery list: the cover header, a photo, and a social (infographic) item.
 * The value is the recycler view type.
 */
public enum GalleryViewType {
    TYPE_HEADER(0),
    TYPE_ITEM(1),
    TYPE_SOCIAL(2);

    private final int value;

    GalleryViewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
