/*
 * Identifies the commented item with string fields that default to empty, except reactionSetId,
 * which defaults to "responsive".
 */
package com.belledor.piriidcore.models.comment

data class EntityForComment(
    val key: String = "",
    val category: String = "",
    val title: String = "",
    val reactionSetId: String = "responsive",
    val type: String = "",
    val url: String = ""
)
