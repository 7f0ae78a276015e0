/*
 * Holds a tournament id and names, plus an integer view of the id.
 */
package com.belledor.jalmevex.data.model.spor

data class Tournament (
    var id: String? = "0",
    var name: String? = "",
    var shortName: String? = ""
) {
    val intId: Int
        get() {
            // Unlike Round and Status, a null or unparsable id yields 0 here.
            var t = 0
            try {
                t = id!!.toInt()
            } catch (e: Exception) {
            }

            return t
        }
}
