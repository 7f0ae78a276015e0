/*
 * All three properties are vars with defaults, so each can be reassigned after construction.
 */
package com.belledor.piriidcore.models.comment

data class Reports(var quantity: Int = 0, var total: Int = 0, var quantities: List<Int> = emptyList())
