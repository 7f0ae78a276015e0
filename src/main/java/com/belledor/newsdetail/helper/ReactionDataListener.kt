/*
 * Supplies the reaction view holder with a reaction set, selection counts and chosen reactions,
 * and receives that holder; all are nullable.
 */
package com.belledor.newsdetail.helper

import com.belledor.newsdetail.viewholder.NewsDetailReactionViewHolder
import com.belledor.piriidcore.models.comment.Counts
import com.belledor.piriidcore.models.comment.ReactionGroup

interface ReactionDataListener {
    fun setReactionViewHolder(newsDetailReactionViewHolder: NewsDetailReactionViewHolder)
    val reactionSet : ReactionGroup?
    val allSelections : Counts?
    val selectedReactions : List<String>?
}
