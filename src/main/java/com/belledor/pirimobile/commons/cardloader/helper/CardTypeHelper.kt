/*
 * Classifies a card's data into a CardType by testing which card interface it implements, with the
 * first match winning. The result can be passed to CardType.layoutOf or carried as an ordinal. The
 * JvmName makes Java callers reach it as CardTypeKt.cardTypeOf(data).
 */
@file:JvmName("CardTypeKt")

package com.belledor.pirimobile.commons.cardloader.helper

import com.belledor.pirimobile.commons.cardloader.ADType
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
 * Branch order mirrors BaseType.layoutOf, so overlapping interfaces resolve the same way in both;
 * for example, data implementing both IVideoType and INewsVideoRelation becomes VIDEO. No branch
 * returns INSTAGRAM, and data matching nothing becomes NONE, whose layout is 0.
 */
fun BaseType.cardTypeOf(): CardType {
    return when (this) {
        is ADType -> {
            CardType.ADS
        }
        is IBlockQuoteType -> {
            CardType.BLOCKQUOTE
        }
        is IGalleryType -> {
            CardType.GALLERY
        }
        is IGroupType -> {
            CardType.GROUP
        }
        is IH1Type -> {
            CardType.H1
        }
        is IH2Type -> {
            CardType.H2
        }
        is IH3Type -> {
            CardType.H3
        }
        is IH4Type -> {
            CardType.H4
        }
        is IH5Type -> {
            CardType.H5
        }
        is IIFrameType -> {
            CardType.IFRAME
        }
        is IIEmbedExtendedType -> {
            CardType.IEMBED_EXTENDED
        }
        is IImageType -> {
            CardType.IMAGE
        }
        is INewsType -> {
            // INewsType is tested before INewsRelation, so data implementing both becomes NEWS and
            // gets news_card_layout rather than news_relation_card_layout.
            CardType.NEWS
        }
        is INewsRelation -> {
            CardType.NEWS_RELATION
        }
        is IPodCastType -> {
            CardType.PODCAST
        }
        is ITextType -> {
            CardType.TEXT
        }
        is ITwitterType -> {
            CardType.TWITTER
        }
        is IUlType -> {
            CardType.UL
        }
        is IVideoType -> {
            CardType.VIDEO
        }
        is INewsVideoRelation -> {
            // This branch is reached only for data that is not an IVideoType. CardType.layoutOf
            // then yields news_video_relation_card_layout, while BaseType.layoutOf gives
            // video_card_layout for the same data.
            CardType.NEWS_VIDEO_RELATION
        }
        else -> CardType.NONE
    }
}
