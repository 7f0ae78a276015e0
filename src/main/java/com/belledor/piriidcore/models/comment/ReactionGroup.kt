/*
 * Groups reactions in a mutable list; @JvmField exposes isDefault to Java as a public field
 * without a getter.
 */
package com.belledor.piriidcore.models.comment

import kotlin.jvm.JvmField

data class ReactionGroup(
    var id: String = "",
    @JvmField val isDefault: Boolean = false,
    val maxReactionQuantity: Int = 0,
    val sort: Int = 0,
    val title: String = "",
    var reactionSet: MutableList<Reaction> = ArrayList()
)
