/*
 * Pairs a required, non-null stadium id with its name.
 */
package com.belledor.jalmevex.data.model.spor

data class Stadium (
    var id: String,
    var name: String
)
