/*
 * One bookmark record that embeds a BookmarkEntity; createdAt defaults to the time of
 * construction, and only id can be reassigned.
 */
package com.belledor.piriidcore.models.comment

import java.util.Date

data class Bookmark(
    var id: String = "",
    val app: String = "",
    val createdAt: Date = Date(),
    val eid: String = "",
    val entity: BookmarkEntity = BookmarkEntity(),
    val uid: String = ""
)
