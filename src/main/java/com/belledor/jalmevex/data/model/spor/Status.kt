/*
 * Holds a status id and names, plus an integer view of the id.
 */
package com.belledor.jalmevex.data.model.spor

data class Status (
    var id: String? = "0",
    var name: String? = "",
    var shortName: String? = ""
) {
    val intId: Int
        get() {
            // Null, empty or unparsable ids all give 1.
            if (id.isNullOrEmpty()) return 1
            try {
                return id!!.toInt()
            } catch (e: Exception) {

            }
            return 1
        }
}
