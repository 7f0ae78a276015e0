/*
 * Groups favorite, latest and oldest comment previews with a quantity; every field defaults to
 * empty or zero.
 */
package com.belledor.piriidcore.models.comment

data class CommentsPreviews(
    val favorites: List<CommentsPreview> = emptyList(),
    val latests: List<CommentsPreview> = emptyList(),
    val oldests: List<CommentsPreview> = emptyList(),
    val quantity: Int = 0,
)
