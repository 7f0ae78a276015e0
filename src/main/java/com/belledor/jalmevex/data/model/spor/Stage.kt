/*
 * Holds a stage's id and names, with the id defaulting to "0".
 */
package com.belledor.jalmevex.data.model.spor

data class Stage (
    var id : String? = "0",
    var name : String? = "",
    var shortName: String? = ""
)
