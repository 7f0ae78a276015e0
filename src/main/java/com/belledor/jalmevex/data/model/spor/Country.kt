/*
 * Holds a country's id, name and short name, all nullable and defaulting to null.
 */
package com.belledor.jalmevex.data.model.spor

data class Country
(
    var shortName: String? = null,
    var id: String? = null,
    var name: String? = null
)
