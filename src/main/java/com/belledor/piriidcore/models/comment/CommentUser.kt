/*
 * Identifies a comment's author; name stays mutable so asComment can fill in a fallback.
 */
package com.belledor.piriidcore.models.comment

data class CommentUser(
    val avatar: String = "",
    var name: String = "",
    val uid: String = "",
)
