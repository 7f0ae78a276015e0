/*
 * Holds one team's row in a standings table, with counters that Gson fills from JSON and a view
 * type for list display. Derived properties give the team's numeric id and a long id built from
 * that id, the points and the played count. Equality compares every counter, the team and
 * itemType. The hash mixes the same counters with the team's numeric id.
 */
package com.belledor.jalmevex.data.model.spor

import com.google.gson.annotations.SerializedName

open class PointScoreTeams {
    var points = 0
    /**
     * Gson reads and writes this field under the JSON key "position".
     */
    @SerializedName("position") var pos: Int = 0
    var delta: Int = 0
    var played = 0
    var won = 0
    var draw = 0
    var lost = 0
    var scored = 0
    var against = 0
    var average = 0
    var team: Team? = null
    var teamName: String? = null
    var itemType: Int = 0
    /**
     * Alias of itemType: reading or writing either one changes the same stored value.
     */
    var itemViewType: Int
        get() {
            return itemType
        }
        set(value) { itemType = value }



    // The getter derives the id from team, points and played; the stored value is not read back.
    var uniqueID: Long = 1
        get() = (teamIntId * 10000 + points * 100 + played).toLong()
        set(value) { field = value }



    /**
     * A team id of "12" with 7 points and 5 played gives a uniqueID of 120705. A missing, empty or
     * non-numeric id gives -1.
     */
    val teamIntId:Int
        get() {
            return if (team!= null &&!team!!.id.isNullOrEmpty()) {
                try {
                    team!!.id!!.toInt()
                } catch (e: Exception) {
                    -1
                }
            }
            else -1
        }


    /**
     * teamName is left out, so rows that differ only in their name are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointScoreTeams

        if (points != other.points) return false
        if (pos != other.pos) return false
        if (delta != other.delta) return false
        if (played != other.played) return false
        if (won != other.won) return false
        if (draw != other.draw) return false
        if (lost != other.lost) return false
        if (scored != other.scored) return false
        if (against != other.against) return false
        if (average != other.average) return false
        if (team != other.team) return false
        return itemType == other.itemType
    }

    override fun hashCode(): Int {
        var result = teamIntId
        result = 31 * result + points
        result = 31 * result + pos
        result = 31 * result + delta
        result = 31 * result + played
        result = 31 * result + won
        result = 31 * result + draw
        result = 31 * result + lost
        result = 31 * result + scored
        result = 31 * result + against
        result = 31 * result + average
        result = 31 * result + itemType
        return result
    }


    /**
     * Row kinds stored in itemType, which defaults to ITEM_TYPE_DATA.
     */
    companion object {

        const val ITEM_TYPE_DATA = 0
        const val ITEM_TYPE_DATE =  1
        const val ITEM_TYPE_LIG_NAME =  2
        const val ITEM_TYPE_HEADER =  3
    }


}
