/*
 * Turns one news card into the ordered rows of a news detail screen. transformNewsCard builds the
 * fixed top rows (header, image signature, spot, byline) and an optional reaction row. It then
 * appends the body rows from transformCards, the rich media rows from transformRichMedias, and
 * optional comments and tags rows. The setters and isCommentsEnabled must be set before
 * transformNewsCard, or their rows and ads are left out. adCount and adScore stay on the instance
 * and are not reset here, so once one ad is placed, this instance inserts no more ads on later
 * calls.
 */
package com.belledor.newsdetail.helper

import android.graphics.Color
import android.view.View
import com.belledor.newsdetail.model.NewsDetailAds
import com.belledor.newsdetail.model.NewsDetailBase
import com.belledor.newsdetail.model.NewsDetailBlockQuote
import com.belledor.newsdetail.model.NewsDetailComments
import com.belledor.newsdetail.model.NewsDetailGallery
import com.belledor.newsdetail.model.NewsDetailGroup
import com.belledor.newsdetail.model.NewsDetailH1
import com.belledor.newsdetail.model.NewsDetailH2
import com.belledor.newsdetail.model.NewsDetailH3
import com.belledor.newsdetail.model.NewsDetailH4
import com.belledor.newsdetail.model.NewsDetailH5
import com.belledor.newsdetail.model.NewsDetailHeader
import com.belledor.newsdetail.model.NewsDetailIEmbedExtended
import com.belledor.newsdetail.model.NewsDetailIFrame
import com.belledor.newsdetail.model.NewsDetailImage
import com.belledor.newsdetail.model.NewsDetailImageSignature
import com.belledor.newsdetail.model.NewsDetailInstagramImage
import com.belledor.newsdetail.model.NewsDetailInstagramVideo
import com.belledor.newsdetail.model.NewsDetailNews
import com.belledor.newsdetail.model.NewsDetailNewsSignature
import com.belledor.newsdetail.model.NewsDetailReaction
import com.belledor.newsdetail.model.NewsDetailRichMediaImage
import com.belledor.newsdetail.model.NewsDetailRichMediaText
import com.belledor.newsdetail.model.NewsDetailRichMediaVideo
import com.belledor.newsdetail.model.NewsDetailSpot
import com.belledor.newsdetail.model.NewsDetailTags
import com.belledor.newsdetail.model.NewsDetailText
import com.belledor.newsdetail.model.NewsDetailTwitter
import com.belledor.newsdetail.model.NewsDetailUL
import com.belledor.newsdetail.model.NewsDetailVideo
import com.belledor.newsdetail.viewholder.NewsDetailBaseViewHolder
import com.belledor.pirimobile.commons.cardloader.ADType
import com.belledor.pirimobile.commons.cardloader.CardLoader
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard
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
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IRichMediaType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IUlType
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

class NewsDetailDataTransformer {

    /**
     * Shared loader handed to group and list rows so they can build their nested child cards.
     */
    private val cardLoader: CardLoader = CardLoader()

    /**
     * Ads placed so far; transformCards stops asking shouldInsertAds once this reaches maxAdCount.
     */
    private var adCount = 0
    private val maxAdCount = 1
    /**
     * Running score summed across every card checked by shouldInsertAds; an ad is due once it
     * passes 200.
     */
    private var adScore = 0
    /**
     * Stays null until setAdUnitId is called; while null, shouldInsertAds returns false and no ad
     * row is ever added.
     */
    private var adUnitId: String? = null

    private var commentDataListener: CommentDataListener? = null
    /**
     * Read only in transformNewsCard, so it must be set before that call for the comments row to
     * appear.
     */
    var isCommentsEnabled = false

    /**
     * The reaction row is added only when this view has been set and the card has a non-blank
     * entityId.
     */
    private var reactionHitboxView: View? = null
    private var reactionDataListener: ReactionDataListener? = null

    /**
     * Row order is fixed: header, image signature, spot, byline, reaction, body cards, rich media,
     * comments, tags.
     */
    fun transformNewsCard(newsCard: INewsCard): List<NewsDetailBase<NewsDetailBaseViewHolder<*>>> {

        val transformedNewsCard = ArrayList<NewsDetailBase<NewsDetailBaseViewHolder<*>>>()

        // Fully transparent default, kept when there is no category or the color cannot be parsed.
        var categoryColor = Color.parseColor("#00FFFFFF")

        // The color is parsed only when the card has at least one category; the row text uses that
        // first category's name, but the color comes from mainCategory.
        val categoryName = newsCard.categories?.firstOrNull()?.let {
            try {
                // Normalizes the hex, so "FF0000" becomes "#FF0000" and a blank color becomes
                // transparent.
                val colorHex = if (newsCard.mainCategory.color.isNullOrBlank())
                    "#00FFFFFF"
                else if (newsCard.mainCategory.color!!.startsWith("#"))
                    newsCard.mainCategory.color
                else
                    "#" + newsCard.mainCategory.color
                // An unparseable value throws; the empty catch keeps the transparent default, and
                // the name is still returned.
                categoryColor = Color.parseColor(colorHex)
            } catch (ex: Exception) {
            }
            // Uppercased with the device locale; a null name gives "".
            it.name?.uppercase(Locale.getDefault()) ?: ""
        } ?: ""

        val title = newsCard.title
        val galleryCount = newsCard.galleryCount
        val hasGallery = (newsCard.galleryCount > 0)
        val videoCount = newsCard.videoCount
        val hasVideo = (newsCard.videoCount > 0)
        val images = newsCard.image
        // Prefers the image whose crop id is 1, then the first image, then "" when the list is
        // empty.
        val cropId1Image = images.firstOrNull { it.imageCropId == 1 }
        val image = cropId1Image?.filePath ?: images.firstOrNull()?.filePath ?: ""
        transformedNewsCard.add(
            NewsDetailHeader(
                title,
                categoryName,
                categoryColor,
                videoCount,
                hasVideo,
                galleryCount,
                hasGallery,
                images,
                image
            )
        )
        val imageTitle = newsCard.image.firstOrNull()?.title
        // The signature row is added when the first image has a title or a reporter; whichever one
        // is missing becomes "".
        if (imageTitle != null || newsCard.image.firstOrNull()?.reporter != null)
            transformedNewsCard.add(
                NewsDetailImageSignature(
                    newsCard.image.firstOrNull()?.title ?: "",
                    newsCard.image.firstOrNull()?.reporter ?: ""
                )
            )

        // Always added, with "" when the spot is null.
        transformedNewsCard.add(NewsDetailSpot(newsCard.spot ?: ""))

        // Names joined with ", ", so two signatures "A" and "B" give "A, B"; an empty list gives
        // "".
        val signature = newsCard.signatures.joinToString(", ") { it.name }

        val agency = newsCard.agencies.joinToString(", ") { it.name }

        // Formats as hour:minute, day, month name, year, then weekday, using the device locale for
        // the names.
        val simpleDateFormat = SimpleDateFormat("HH:mm dd MMMM yyyy, EEEE", Locale.getDefault())

        // An updateTime of 0 is treated as unset and replaced by the current time.
        val newsDate = if (newsCard.updateTime != 0L)
            simpleDateFormat.format(
                Date(newsCard.updateTime)
            )
        else
            simpleDateFormat.format(
                Date()
            )
        val editorImage = newsCard.editorImage ?: ""
        transformedNewsCard.add(
            NewsDetailNewsSignature(
                signature,
                agency,
                newsDate,
                editorImage
            )
        )

        // Both conditions must hold; the !! calls below rely on these checks.
        if (reactionHitboxView != null && !newsCard.entityId.isNullOrBlank()) {
            transformedNewsCard.add(
                NewsDetailReaction(
                    newsCard.entityId!!,
                    newsCard.entityKey,
                    newsCard.entityType.toString(),
                    newsCard.categoryId.toString(),
                    newsCard.title,
                    newsCard.shareUrl,
                    reactionHitboxView!!,
                    reactionDataListener
                )
            )
        }

        // Ads may be inserted among these rows, because transformCards decides on ad placement.
        transformedNewsCard.addAll(transformCards(newsCard.cards))

        // Rich media rows never get ads after them.
        transformedNewsCard.addAll(transformRichMedias(newsCard.richMediaDetails))

        // entityId may be null here, unlike in the reaction row.
        if (isCommentsEnabled)
            transformedNewsCard.add(
                NewsDetailComments(
                    newsCard.entityId,
                    newsCard.entityKey,
                    newsCard.entityType.toString(),
                    newsCard.title,
                    newsCard.categoryId.toString(),
                    newsCard.shareUrl,
                    commentDataListener
                )
            )

        // A null tag adds nothing; "a,b" gives the tags "a" and "b", split only on commas and not
        // trimmed.
        newsCard.tag?.split(",")?.let {
            if (it.isNotEmpty())
                transformedNewsCard.add(NewsDetailTags(it))
        }

        return transformedNewsCard
    }

    /**
     * The when takes the first matching branch, so data matching several interfaces becomes the
     * earliest type listed. Data that matches no branch is dropped.
     */
    fun transformCards(cards: List<ICard>?): List<NewsDetailBase<*>> {
        val transformedCards = ArrayList<NewsDetailBase<*>>()
        cards?.forEach { card ->
            var cardToAdd: NewsDetailBase<*>? = null
            val data = card.data
            // Blank text and heading cards fall through to the remaining type checks
            when {
                data is IGroupType -> cardToAdd = NewsDetailGroup(data, card.cards, cardLoader)
                data is IBlockQuoteType -> cardToAdd = NewsDetailBlockQuote(data)
                data is ITextType && data.parsedContent.isNotBlank() -> cardToAdd =
                    NewsDetailText(data)
                data is IH1Type && data.parsedContent.isNotBlank() -> cardToAdd = NewsDetailH1(data)
                data is IH2Type && data.parsedContent.isNotBlank() -> cardToAdd = NewsDetailH2(data)
                data is IH3Type && data.parsedContent.isNotBlank() -> cardToAdd = NewsDetailH3(data)
                data is IH4Type && data.parsedContent.isNotBlank() -> cardToAdd = NewsDetailH4(data)
                data is IH5Type && data.parsedContent.isNotBlank() -> cardToAdd = NewsDetailH5(data)
                data is IUlType -> cardToAdd = NewsDetailUL(data, card.cards, cardLoader)
                data is IImageType -> cardToAdd = NewsDetailImage(data)
                data is IVideoType -> cardToAdd = NewsDetailVideo(data)
                data is IGalleryType -> cardToAdd = NewsDetailGallery(data)
                data is ITwitterType -> cardToAdd = NewsDetailTwitter(data)
                data is INewsType -> cardToAdd = NewsDetailNews(data)
                data is IIFrameType -> cardToAdd = NewsDetailIFrame(data)
                data is IIEmbedExtendedType -> cardToAdd = NewsDetailIEmbedExtended(data)
                // Instagram rows go straight into the list and leave cardToAdd null, so they never
                // trigger the ad check.
                data is InstagramMediaData -> transformedCards.addAll(prepareInstagramItems(data))
            }
            // After each added row, the ad check runs until maxAdCount ads exist; the ad row goes
            // right after the card that pushed the score over 200.
            if (cardToAdd != null) {
                transformedCards.add(cardToAdd)
                if (adCount < maxAdCount) {
                    if (shouldInsertAds(card)) {
                        transformedCards.add(NewsDetailAds(ADType(adUnitId)))
                        adCount++
                    }
                }
            }
        }
        return transformedCards
    }

    /**
     * Maps each item by its entityType string: "1" text, "2" image, "3" video, "4" embed. Null or
     * any other value adds nothing.
     */
    private fun transformRichMedias(richMedias: List<IRichMediaType>?): List<NewsDetailBase<*>> {
        val transformedRichMedias = ArrayList<NewsDetailBase<*>>()
        richMedias?.forEach { mediaItem ->
            var mediaToAdd: NewsDetailBase<*>? = null
            mediaItem.entityType?.let {
                when (it) {
                    "1" -> mediaToAdd = NewsDetailRichMediaText(mediaItem)
                    "2" -> mediaToAdd = NewsDetailRichMediaImage(mediaItem)
                    "3" -> mediaToAdd = NewsDetailRichMediaVideo(mediaItem)
                    "4" -> {
                        //EMBED
                        val url = mediaItem.urlEmbed
                        if (url != null) {
                            // The id is cut from the URL. For a URL containing "/status/123?s=1",
                            // substringAfter gives "123?s=1". It has no quote or slash, so the
                            // next two steps leave it unchanged, and substringBefore("?") yields
                            // "123".
                            if (url.contains("twitter")) {
                                mediaToAdd = NewsDetailTwitter(
                                    twitterData = object : ITwitterType {
                                        override fun getId(): String
                                            = url
                                                .substringAfter("/status/")
                                                .substringBefore("\"")
                                                .substringAfter("/")
                                                .substringBefore("?")
                                    }
                                )
                            } else if (url.contains("instagram")) {
                                // Instagram embeds are skipped
                            } else {
                                // Any other embed becomes an iframe whose content and src are both
                                // the embed URL.
                                mediaToAdd = NewsDetailIFrame(
                                    iframeData = object : IIFrameType {
                                        override fun getContent(): String
                                            = mediaItem.urlEmbed
                                        // YouTube embeds get a 16 by 9 size; other embeds get "0"
                                        // for both width and height.
                                        override fun getHeight(): String
                                            = if (url.contains("youtube")) "9" else "0"
                                        override fun getSrc(): String
                                            = mediaItem.urlEmbed
                                        override fun getWidth(): String
                                            = if (url.contains("youtube")) "16" else "0"
                                    }
                                )
                            }
                        }
                    }
                }
            }
            if (mediaToAdd != null) {
                // The !! is needed because mediaToAdd is a captured var that the compiler cannot
                // smart-cast.
                transformedRichMedias.add(mediaToAdd!!)
            }
        }
        return transformedRichMedias
    }

    /**
     * Text, list and quote cards score their word count, media cards 100, and everything else 0.
     * For example, a 150-word paragraph leaves the total at 150, which is not over 200. A
     * following image adds 100, reaching 250, so the ad goes after the image.
     */
    private fun shouldInsertAds(card: ICard): Boolean {
        // Returns before scoring, so no score builds up while no ad unit is set.
        adUnitId ?: return false
        // This local value shadows the field; the field below keeps the running total.
        val adScore: Int = when (val data = card.data) {
            is ITextType -> countWords(data.parsedContent.toString())
            is IUlType -> countWords(data.content.toString())
            is IBlockQuoteType -> countWords(data.content.toString())
            else -> getAdScoreOfType(data)
        }
        this.adScore += adScore
        return this.adScore > 200
    }

    private fun countWords(textBody: String): Int {
        // StringTokenizer splits on spaces, tabs, newlines, carriage returns and form feeds, so
        // blank text counts as 0.
        return StringTokenizer(textBody).countTokens()
    }

    /**
     * Headings, groups, news links and embed-extended cards fall to else and add nothing.
     */
    private fun getAdScoreOfType(cardData: BaseType): Int {
        return when (cardData) {
            is IImageType -> 100
            is IGalleryType -> 100
            is IVideoType -> 100
            is IIFrameType -> 100
            is ITwitterType -> 100
            else -> 0
        }
    }

    /**
     * Passing null turns ad insertion off for later transformCards calls.
     */
    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    /**
     * A "GraphSidecar" post becomes one row per child, and any other post becomes one row. Each
     * child node is given the parent's owner and caption, so the child object itself is changed.
     */
    private fun prepareInstagramItems(data: InstagramMediaData): List<NewsDetailBase<*>> {
        val items = ArrayList<NewsDetailBase<*>>()

        if (data.__typename != "GraphSidecar") {
            items.add(createInstagramItem(data))
        } else {
            data.edge_sidecar_to_children.edges.forEach {
                val edgeData = it.node
                edgeData.owner = data.owner
                edgeData.edge_media_to_caption = data.edge_media_to_caption
                items.add(createInstagramItem(edgeData))
            }
        }

        return items
    }

    /**
     * The isVideo flag alone picks a video row or an image row.
     */
    private fun createInstagramItem(data: InstagramMediaData): NewsDetailBase<*> {
        return if (data.isVideo)
            NewsDetailInstagramVideo(data)
        else
            NewsDetailInstagramImage(data)
    }

    /**
     * Must be set before transformNewsCard, or the reaction row is left out.
     */
    fun setReactionHitboxView(view: View) {
        reactionHitboxView = view
    }

    /**
     * Passed into the reaction row; it can stay null if never set.
     */
    fun setReactionDataListener(reactionDataListener: ReactionDataListener) {
        this.reactionDataListener = reactionDataListener
    }

    /**
     * Passed into the comments row, which is built only when isCommentsEnabled is true.
     */
    fun setCommentDataListener(commentDataListener: CommentDataListener) {
        this.commentDataListener = commentDataListener
    }
}
