/*
 * Represents a MORE list item that holds a count and an optional parent comment id.
 */
package com.belledor.piriidcore.models.comment

data class MoreComment(
    val parentCommentId: String?,
    val count: Int
) : CommentBase(CommentItemType.MORE)
