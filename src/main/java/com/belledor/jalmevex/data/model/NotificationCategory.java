/*
 * Fixed set of notification kinds, each pairing a type code with a category string.
 */
package com.belledor.jalmevex.data.model;

public enum  NotificationCategory {

    NEWS("8", "-"),
    VIDEO_GALLERY("7", "video-galeri"),
    AUTHOR("yazarlar", "yazarlar"),
    CANLI_YAYIN("7", "canliyayin");

    private final String category;
    private final String type;

    /**
     * Arguments arrive type first, so NEWS gets type "8" and category "-".
     */
    NotificationCategory(String type, String category) {
        this.category = category;
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }
}
