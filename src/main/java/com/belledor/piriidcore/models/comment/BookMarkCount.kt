/*
 * Holds a bookmark quantity, which is zero when none is supplied.
 */
package com.belledor.piriidcore.models.comment

data class BookMarkCount(
    val quantity: Int = 0
)
