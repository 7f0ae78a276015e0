/*
 * Defines every kind of news-detail content and builds a new view holder for each kind. A caller
 * passes either an enum constant or its integer ordinal. The enum overload forwards the ordinal to
 * the integer overload, which compares it against each constant's ordinal and constructs the
 * matching holder from the parent ViewGroup. All holders except the ADS one also receive the
 * parent's context. Because the integer form keys on position, the order of the constants below is
 * what those integers mean.
 */
package com.belledor.newsdetail.model

import android.view.ViewGroup

import com.belledor.newsdetail.viewholder.NewsDetailAdsViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailBaseViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailBlockQuoteViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailCommentsViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailGalleryViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailGroupViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailH1ViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailH2ViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailH3ViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailH4ViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailH5ViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailHeaderViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailIEmbededExtendedViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailIFrameViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailImageSignatureViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailImageViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailInstagramImageViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailInstagramVideoViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailInstagramViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailNewsSignatureViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailNewsViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailReactionViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailRichMediaImageViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailRichMediaTextViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailRichMediaVideoViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailSpotViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailTagsViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailTextViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailTwitterViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailULViewHolder
import com.belledor.newsdetail.viewholder.NewsDetailVideoViewHolder

/**
 * Ordinals are zero-based declaration positions, so ADS is 0, GALLERY is 3, H1 is 5 and VIDEO is
 * 29, giving 30 values in all. Inserting or reordering constants shifts these numbers, so an
 * integer obtained before the change would select a different view holder.
 */
enum class NewsDetailContentType {
    ADS,
    BLOCK_QUOTE,
    COMMENTS,
    GALLERY,
    GROUP,
    H1,
    H2,
    H3,
    H4,
    H5,
    HEADER,
    IFRAME,
    EMBED_EXTENDED,
    IMAGE,
    IMAGE_SIGNATURE,
    INSTAGRAM,
    INSTAGRAM_IMAGE,
    INSTAGRAM_VIDEO,
    NEWS,
    NEWS_SIGNATURE,
    REACTION,
    RICH_MEDIA_IMAGE,
    RICH_MEDIA_TEXT,
    RICH_MEDIA_VIDEO,
    SPOT,
    TAGS,
    TEXT,
    TWITTER,
    UL,
    VIDEO;

    companion object {
        /**
         * Routes through the ordinal so both overloads share one mapping. Every constant has a
         * branch below, so this form does not reach the throwing else.
         */
        fun viewHolderOf(root: ViewGroup, type: NewsDetailContentType): NewsDetailBaseViewHolder<*> {
            return this.viewHolderOf(root, type.ordinal)
        }

        /**
         * Each call constructs a fresh holder and caches nothing. The star-projected return type
         * means callers learn nothing at compile time about which model the holder binds. Any
         * value outside 0..29, such as -1 or 30, matches no branch and ends in a generic
         * Exception.
         */
        fun viewHolderOf(root: ViewGroup, type: Int): NewsDetailBaseViewHolder<*> {
            return when (type) {
                // The ADS branch is the only one that passes just the parent, without its context.
                ADS.ordinal -> NewsDetailAdsViewHolder(root)
                BLOCK_QUOTE.ordinal -> NewsDetailBlockQuoteViewHolder(root.context, root)
                COMMENTS.ordinal -> NewsDetailCommentsViewHolder(root.context, root)
                GALLERY.ordinal -> NewsDetailGalleryViewHolder(root.context, root)
                GROUP.ordinal -> NewsDetailGroupViewHolder(root.context, root)
                H1.ordinal -> NewsDetailH1ViewHolder(root.context, root)
                H2.ordinal -> NewsDetailH2ViewHolder(root.context, root)
                H3.ordinal -> NewsDetailH3ViewHolder(root.context, root)
                H4.ordinal -> NewsDetailH4ViewHolder(root.context, root)
                H5.ordinal -> NewsDetailH5ViewHolder(root.context, root)
                HEADER.ordinal -> NewsDetailHeaderViewHolder(root.context, root)
                IFRAME.ordinal -> NewsDetailIFrameViewHolder(root.context, root)
                EMBED_EXTENDED.ordinal -> NewsDetailIEmbededExtendedViewHolder(root.context, root)
                IMAGE.ordinal -> NewsDetailImageViewHolder(root.context, root)
                IMAGE_SIGNATURE.ordinal -> NewsDetailImageSignatureViewHolder(root.context, root)
                INSTAGRAM.ordinal -> NewsDetailInstagramViewHolder(root.context, root)
                INSTAGRAM_IMAGE.ordinal -> NewsDetailInstagramImageViewHolder(root.context, root)
                INSTAGRAM_VIDEO.ordinal -> NewsDetailInstagramVideoViewHolder(root.context, root)
                NEWS.ordinal -> NewsDetailNewsViewHolder(root.context, root)
                NEWS_SIGNATURE.ordinal -> NewsDetailNewsSignatureViewHolder(root.context, root)
                REACTION.ordinal -> NewsDetailReactionViewHolder(root.context, root)
                RICH_MEDIA_IMAGE.ordinal -> NewsDetailRichMediaImageViewHolder(root.context, root)
                RICH_MEDIA_TEXT.ordinal -> NewsDetailRichMediaTextViewHolder(root.context, root)
                RICH_MEDIA_VIDEO.ordinal -> NewsDetailRichMediaVideoViewHolder(root.context, root)
                SPOT.ordinal -> NewsDetailSpotViewHolder(root.context, root)
                TAGS.ordinal -> NewsDetailTagsViewHolder(root.context, root)
                TEXT.ordinal -> NewsDetailTextViewHolder(root.context, root)
                TWITTER.ordinal -> NewsDetailTwitterViewHolder(root.context, root)
                UL.ordinal -> NewsDetailULViewHolder(root.context, root)
                // A new constant needs its own branch here; otherwise its ordinal falls through to
                // the throwing else.
                VIDEO.ordinal -> NewsDetailVideoViewHolder(root.context, root)

                else -> throw Exception("Unknown news detail view type")
            }
        }
    }
}
