/*
 * Holds integer quantities keyed by string, plus a count, a total and a reaction set id.
 */
package com.belledor.piriidcore.models.comment

data class Reactions(
    var count: Int = 0,
    var quantities: MutableMap<String, Int> = HashMap(),
    var reactionSetId: String = "",
    var total: Int = 0
)
