/*
 * Carries a new comment's text, its target entity and an optional rid.
 */
package com.belledor.piriidcore.models.comment

data class CommentPostBody(
    val body: String,
    val entity: EntityForComment,
    val rid: String?,
)
