/*
 * Holds a round's names, active and group flags, and its round and stage ids.
 */
package com.belledor.jalmevex.data.model.spor

data class Round(
    var id: String? = null,
    var name: String = "",
    var shortName: String = "",
    var active: Boolean = false,
    var isGroup: Boolean = false,
    var roundId : String? = null,
    var stageId : String? = null
) {
    constructor(roundId: String?) : this() {
        this.roundId = roundId
    }

    val intId: Int
        get() {
            // Null, empty or non-numeric ids all yield 1, while "12" yields 12.
            if (id.isNullOrEmpty()) return 1
            try {
                return id!!.toInt()
            } catch (e: Exception) {

            }
            return 1
        }
}
