/*
 * Stored comment record with a default for every field; asComment turns it into a Comment,
 * gathering rating, voting, reply, report, reaction and like figures into one Counts and choosing
 * the item type from the nesting level.
 */
package com.belledor.piriidcore.models.comment

import java.util.Date
import kotlin.math.abs

data class CommentFromEntity(
    var id: String = "",
    val body: String = "",
    val confirmed: Boolean = true,
    val createdAt: Date = Date(),
    val eid: String = "",
    val pid: String? = null,
    val rid: String? = null,
    val entity: EntityForComment = EntityForComment(),
    val reports: Reports = Reports(),
    val voting: Voting = Voting(),
    val rating: Rating = Rating(),
    val comments: CommentsPreviews? = null,
    val user: CommentUser = CommentUser(),
    val like: Like? = Like(),
    val reactions: Reactions = Reactions(),
    val bookmarks: BookMarkCount? = BookMarkCount(),
) {

    /**
     * A level above 0 gives SUB_COMMENT, and 0 or below gives COMMENT; the parent id is taken from
     * rid, not pid.
     */
    fun asComment(level: Int = 0): Comment {
        return Comment(
            id = id,
            parentCommentId = rid,
            commentDate = createdAt,
            content = body,
            counts = Counts(
                rating ?: Rating(),
                voting ?: Voting(),
                comments?.quantity ?: 0,
                reports ?: Reports(),
                reactions ?: Reactions(),
                like?.count ?: 0
            ),
            confirmed = confirmed,
            level = level,
            user = user.apply {
                // Anonymous users get a stable placeholder name derived from their uid
                if (name.isNullOrBlank())
                    // The name is written onto this entity's own user object; abs keeps the suffix
                    // in 0..9999, e.g. hashCode -123456 gives -3456, then Okur-3456.
                    name = "Okur-" + abs(uid.hashCode() % 10000)
            },
            _commentItemType = if(level > 0) CommentItemType.SUB_COMMENT else CommentItemType.COMMENT
        )
    }
}
