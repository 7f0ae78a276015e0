/*
 * Holds mutable rating totals, which default to zero and an empty quantities list.
 */
package com.belledor.piriidcore.models.comment

data class Rating(
    var average: Float = 0.0f,
    var quantity: Int = 0,
    var total: Int = 0,
    var quantities: List<Int> =  emptyList()
)
