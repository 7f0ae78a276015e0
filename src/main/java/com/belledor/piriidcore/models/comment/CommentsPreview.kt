/*
 * Wraps a comment read from an entity together with its id, and turns it into a Comment at a given
 * nesting level. Missing rating, voting, reports and reactions become default objects, and missing
 * counts become zero.
 */
package com.belledor.piriidcore.models.comment

import kotlin.math.absoluteValue

data class CommentsPreview(
    val data: CommentFromEntity = CommentFromEntity(),
    val id: String = "",
) {
    /**
     * A level above zero marks the result as a sub-comment; zero or below makes it a top-level
     * comment.
     */
    fun asComment(level: Int): Comment {
        return Comment(
            id = id,
            content = data.body,
            counts = Counts(
                rating = data.rating ?: Rating(),
                voting = data.voting ?: Voting(),
                commentCount = data.comments?.quantity ?: 0,
                reports = data.reports ?: Reports(),
                reactions = data.reactions ?: Reactions(),
                likeCount = data.like?.count ?: 0,
            ),
            commentDate = data.createdAt,
            parentCommentId = data.rid,
            confirmed = data.confirmed,
            level = level,
            // Users without a name get a stable pseudonym derived from their uid
            user = data.user.apply {
                // apply changes data.user itself, so the fallback name also stays on this
                // preview's data.
                if (name.isBlank()) {
                    // hashCode may be negative, so absoluteValue keeps the suffix in 0..9999; e.g.
                    // -123456 % 10000 = -3456, giving 3456.
                    name = "Okur-${(uid.hashCode() % 10000).absoluteValue}"
                }
            },
            _commentItemType = if (level > 0) CommentItemType.SUB_COMMENT else CommentItemType.COMMENT
        )
    }
}
