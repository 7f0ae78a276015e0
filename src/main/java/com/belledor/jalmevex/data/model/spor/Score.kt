/*
 * Holds the regular, half-time and current scores as nullable text.
 */
package com.belledor.jalmevex.data.model.spor

data class Score (
    var regular: String? = null,
    var halfTime: String? = null,
    var current: String? = null
)
