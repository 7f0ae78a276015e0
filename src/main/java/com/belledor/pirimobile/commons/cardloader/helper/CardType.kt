/*
 * Lists each card kind and maps it to its layout resource, either from the enum constant or from
 * its ordinal. The Int overload lets a card kind travel as a plain integer and later be turned
 * back into a layout; the CardType overload simply forwards its ordinal to it.
 */
package com.belledor.pirimobile.commons.cardloader.helper

import androidx.annotation.LayoutRes
import com.belledor.pirimobile.commons.cardloader.R

/**
 * Ordinals follow declaration order (ADS is 0, H1 is 16, NONE is 21), and layoutOf(Int) matches on
 * them. Inserting or reordering constants therefore changes which layout any stored integer
 * resolves to.
 */
enum class CardType {
    ADS,
    BLOCKQUOTE,
    GALLERY,
    GROUP,
    IFRAME,
    IEMBED_EXTENDED,
    IMAGE,
    INSTAGRAM,
    NEWS,
    NEWS_RELATION,
    NEWS_VIDEO_RELATION,
    PODCAST,
    TEXT,
    TWITTER,
    UL,
    VIDEO,
    H1,
    H2,
    H3,
    H4,
    H5,
    /**
     * NONE has no branch in layoutOf, so it resolves to 0.
     */
    NONE;

    companion object {
        @LayoutRes
        public fun layoutOf(type: CardType) = layoutOf(type.ordinal)

        @LayoutRes
        public fun layoutOf(ordinal: Int): Int {
            // Each branch compares against a distinct ordinal, so branch order does not matter.
            // For example, 16 matches H1.ordinal and returns h1_card_layout, while -1, 21 or any
            // larger value falls to else and returns 0, which is not a usable layout ID.
            return when (ordinal) {
                ADS.ordinal -> {
                    R.layout.ad_card_layout
                }
                BLOCKQUOTE.ordinal -> {
                    R.layout.block_quote_card_layout
                }
                GALLERY.ordinal -> {
                    R.layout.gallery_card_layout
                }
                GROUP.ordinal -> {
                    R.layout.group_card_layout
                }
                H1.ordinal ->{
                    R.layout.h1_card_layout
                }
                H2.ordinal ->{
                    R.layout.h2_card_layout
                }
                H3.ordinal ->{
                    R.layout.h3_card_layout
                }
                H4.ordinal ->{
                    R.layout.h4_card_layout
                }
                H5.ordinal ->{
                    R.layout.h5_card_layout
                }
                IFRAME.ordinal -> {
                    R.layout.iframe_card_layout
                }
                IEMBED_EXTENDED.ordinal -> {
                    R.layout.iembed_extended_card_layout
                }
                IMAGE.ordinal -> {
                    R.layout.image_card_layout
                }
                INSTAGRAM.ordinal -> {
                    R.layout.instagram_main_layout
                }
                NEWS.ordinal -> {
                    R.layout.news_card_layout
                }
                NEWS_RELATION.ordinal -> {
                    R.layout.news_relation_card_layout
                }
                NEWS_VIDEO_RELATION.ordinal -> {
                    R.layout.news_video_relation_card_layout
                }
                PODCAST.ordinal -> {
                    R.layout.podcast_card_layout
                }
                TEXT.ordinal -> {
                    R.layout.text_card_layout
                }
                TWITTER.ordinal -> {
                    R.layout.twitter_card_layout
                }
                UL.ordinal -> {
                    R.layout.ul_card_layout
                }
                VIDEO.ordinal -> {
                    R.layout.video_card_layout
                }
                else -> 0
            }
        }
    }
}
