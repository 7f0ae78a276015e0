/*
 * A flat comment record that converts itself into a Comment. Body maps to content, createdAt to a
 * Date, counts start from a default Counts, and the item type is always COMMENT.
 */
package com.belledor.piriidcore.models.comment

import kotlin.math.abs

data class AllCommentsItem(
    var id: String = "",
    val uid: String = "",
    var name: String = "",
    val avatar: String = "",
    val body: String = "",
    val createdAt: PiriTimestamp = PiriTimestamp(),
    val eid: String = "",
    val url: String = "",
    val title: String = "",
    val app: String = "",
    val confirmed: Boolean = false
) {
    fun asComment(): Comment {
        return Comment(
            id = id,
            title = title,
            eid = eid,
            content = body,
            counts = Counts(),
            commentDate = createdAt.toDate(),
            confirmed = confirmed,
            user = if (name.isBlank()) {
                CommentUser(avatar = avatar, uid = uid).apply {
                    // A blank name gets a pseudonym from the uid hash. A hash of -123456 leaves a
                    // remainder of -3456, and abs turns that into "Okur-3456", so the suffix stays
                    // within 0..9999.
                    name = "Okur-${abs(this@AllCommentsItem.uid.hashCode() % 10000)}"
                }
            } else {
                CommentUser(
                    avatar = avatar,
                    name = name,
                    uid = uid
                )
            },
            _commentItemType = CommentItemType.COMMENT
        )
    }
}
