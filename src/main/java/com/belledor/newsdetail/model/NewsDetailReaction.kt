/*
 * Bundles entity identifiers, title, url, a hitbox view and an optional listener into the REACTION
 * item.
 */
package com.belledor.newsdetail.model

import android.view.View
import com.belledor.newsdetail.helper.ReactionDataListener
import com.belledor.newsdetail.viewholder.NewsDetailReactionViewHolder

/**
 * Every string defaults to empty and the listener to null; only hitboxView must be given, and it
 * takes part in data-class equality.
 */
data class NewsDetailReaction(
    val entityId: String = "",
    val entityKey: String = "",
    val entityType: String = "",
    val categoryId: String = "",
    val title: String = "",
    val url: String = "",
    val hitboxView: View,
    val reactionDataListener: ReactionDataListener? = null
) : NewsDetailBase<NewsDetailReactionViewHolder>(NewsDetailContentType.REACTION)
