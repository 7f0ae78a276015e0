/*
 * A bookmark record with a default for every field, so it can be built with no arguments.
 */
package com.belledor.piriidcore.models.comment

import com.google.firebase.Timestamp

data class AllBookmarkItem(
    var id: String = "",
    val eid: String = "",
    val app: String = "",
    val createdAt: Timestamp = Timestamp.now(),
    val type: String = "",
    val image: String = "",
    val title: String = "",
    val url: String = ""
)
