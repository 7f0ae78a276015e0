/*
 * Groups the optional comment previews, rating, voting and reactions, each defaulting to null.
 */
package com.belledor.piriidcore.models.comment

data class Entity(
    val comments: CommentsPreviews? = null,
    val rating: Rating? = null,
    val voting: Voting? = null,
    val reactions: Reactions? = null
)
