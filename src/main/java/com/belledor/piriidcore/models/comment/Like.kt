/*
 * Carries a single count that is zero when none is supplied.
 */
package com.belledor.piriidcore.models.comment

data class Like(
    val count: Int = 0
)
