/*
 * Lists the app's news sections as constants, each bundling two integer codes, an R.color resource
 * id and two strings, all final and read only through getters.
 */
package com.belledor.jalmevex.data.model;

import com.belledor.jalmevex.R;

public enum NewsCategory {
    /**
     * VIDEO and PHOTO_GALLERY share id 4 and LIVE and CACHE share 61, so a lookup by getCategoryId
     * can match two constants; positions run 1 to 7 from GUNDEM to THINKING_DAILY with MAIN at 0,
     * LIVE repeats its id 61, and three constants hold -1.
     */
    MAIN(0, 0, R.color.manset_color, "HeadlineToolbar", ""),
    LIVE(61, 61, R.color.live_channel_color, "LiveToolbar", "LIVE"),
    GUNDEM(1, 1, R.color.gundem_color, "AgendaToolbar", "gundem"),
    DUNYA(12, 2, R.color.dunya_color, "WorldToolbar", "dunya"),
    SPOR(25, 3, R.color.spor_color, "SporToolbar", "spor"),
    EKONOMI(17, 4, R.color.ekonomi_color, "EkonomiToolbar", "ekonomi"),
    TEKNOLOJI(33, 5, R.color.teknoloji_color, "TeknolojiToolbar", "teknoloji"),
    HAYAT(56, 6, R.color.hayat_color, "HayatToolbar", "hayat"),
    THINKING_DAILY(700, 7, R.color.dusunce_gunlugu_color, "DusunceGunluguToolbar", "Düşünce Günlüğü"),
    VIDEO(4, -1, R.color.video_color, "VideoToolbar", "video-galeri"),
    PHOTO_GALLERY(4, -1, R.color.video_color, "PhotoGalleryToolbar", "foto-galeri"),
    /**
     * CACHE has -1 instead of an R.color id, so its color cannot be resolved as a resource.
     */
    CACHE(61, -1, -1, "", "");

    private final int categoryId;
    private final int position;
    private final int color;
    private final String toolbarTag;
    private final String urlName;

    NewsCategory(int categoryId, int position, int color, String toolbarTag, String urlName) {
        this.categoryId = categoryId;
        this.position = position;
        this.color = color;
        this.toolbarTag = toolbarTag;
        this.urlName = urlName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPosition() {
        return position;
    }

    public int getColor() {
        return color;
    }

    public String getToolbarTag() {
        return toolbarTag;
    }

    public String getUrlName() {
        return urlName;
    }
}
