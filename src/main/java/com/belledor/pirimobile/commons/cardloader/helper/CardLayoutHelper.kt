/*
 * Picks the layout resource for a card straight from its data object, without going through
 * CardType, by testing which card interface the data implements. The when tests run top to bottom
 * and the first match wins, so an object implementing several interfaces gets the layout of the
 * earliest one listed.
 */
package com.belledor.pirimobile.commons.cardloader.helper

import androidx.annotation.LayoutRes
import com.belledor.pirimobile.commons.cardloader.ADType
import com.belledor.pirimobile.commons.cardloader.R
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsRelation
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IBlockQuoteType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGalleryType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGroupType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH1Type
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH2Type
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH3Type
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH4Type
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH5Type
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIEmbedExtendedType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIFrameType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IUlType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType

/**
 * Returns 0 for data that matches none of the interfaces. 0 is never a valid Android resource ID,
 * so callers must check for it before inflating.
 */
@LayoutRes
fun BaseType.layoutOf(): Int {
    // Branch order is the tie-breaker. For example, data that is both an IImageType and an
    // ITextType returns image_card_layout because IImageType is tested first.
    return when (this) {
        is ADType -> {
            R.layout.ad_card_layout
        }
        is IBlockQuoteType -> {
            R.layout.block_quote_card_layout
        }
        is IGalleryType -> {
            R.layout.gallery_card_layout
        }
        is IGroupType -> {
            R.layout.group_card_layout
        }
        is IH1Type -> {
            R.layout.h1_card_layout
        }
        is IH2Type -> {
            R.layout.h2_card_layout
        }
        is IH3Type -> {
            R.layout.h3_card_layout
        }
        is IH4Type -> {
            R.layout.h4_card_layout
        }
        is IH5Type -> {
            R.layout.h5_card_layout
        }
        is IIFrameType -> {
            R.layout.iframe_card_layout
        }
        is IIEmbedExtendedType -> {
            R.layout.iembed_extended_card_layout
        }
        is IImageType -> {
            R.layout.image_card_layout
        }
        is INewsType -> {
            R.layout.news_card_layout
        }
        is INewsRelation -> {
            R.layout.news_card_layout
        }
        is IPodCastType -> {
            R.layout.podcast_card_layout
        }
        is ITextType -> {
            R.layout.text_card_layout
        }
        is ITwitterType -> {
            R.layout.twitter_card_layout
        }
        is IUlType -> {
            R.layout.ul_card_layout
        }
        is IVideoType -> {
            R.layout.video_card_layout
        }
        is INewsVideoRelation -> {
            R.layout.video_card_layout
        }
        else -> 0
    }
}
