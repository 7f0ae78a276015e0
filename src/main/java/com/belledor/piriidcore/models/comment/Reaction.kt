/*
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
package com.belledor.piriidcore.models.comment

data class Reaction(
    var id: String = "",
    val key: String = "",
    val sort: Int = 0,
    val title: String = "",
    val value: Int = 0,
    val icon: Icon = Icon()
)
