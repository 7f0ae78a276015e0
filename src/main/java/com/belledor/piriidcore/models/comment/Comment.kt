/*
 * Immutable comment record whose supertype is built from _commentItemType, or from COMMENT when
 * that argument is null.
 */
package com.belledor.piriidcore.models.comment

import java.util.Date

data class Comment(
    val id: String,
    val parentCommentId: String? = null,
    val eid: String? = "",
    val commentDate: Date,
    val title: String? = "",
    val content: String,
    val counts: Counts,
    val confirmed: Boolean,
    val level: Int = 0,
    val user: CommentUser,
    internal val _commentItemType:CommentItemType? = null
) : CommentBase(_commentItemType ?: CommentItemType.COMMENT)
