/*
 * Mutable team record linking a country, score, stadium and tournament, holding both a tournament
 * object and a separate tournament id.
 */
package com.belledor.jalmevex.data.model.spor

class Team {
    var id: String = "1"
    var isNational : Boolean? = false
    var mediumName: String = ""
    var name: String = ""
    var shortName: String = ""
    var linkName: String = ""
    var country: Country? = null
    var score : Score? = null
    var stadium : Stadium? = null
    var tournament : Tournament? = null
    var tournamentId : String? = null
    var updatedDate : String? = null
    var teamIconPath : String? = ""
}
