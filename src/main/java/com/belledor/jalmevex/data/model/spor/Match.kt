/*
 * Holds one match's mutable data and derives display values from it: each side's current score, a
 * numeric id and a live-score status code, each falling back to an empty string or a fixed number
 * instead of throwing.
 */
package com.belledor.jalmevex.data.model.spor

class Match(
    var id: String = "1",
    var date: String = "",
    var dateInMs : Long = 0,
    var homeTeam: Team? = null,
    var awayTeam: Team? = null,
    var status: Status? = null,
    var round: Round? = null,
    var info: Info? = null
) {
    var channelName: String? = null
    var matchTime: String? = null

    var tournamentName: String? = null

    var itemType: Int = ITEM_TYPE_DATA
    var leagueInfo: String = ""

    /**
     * Does nothing when status is null; otherwise 3 is stored as the status id "3".
     */
    fun setLiveScoreStatus(livescore: Int) {
        status?.id = livescore.toString()
    }

    val homeScore: String
        get() = homeTeam?.score?.current ?: ""

    val awayScore: String
        get() = awayTeam?.score?.current ?: ""

    val intId:Int
        get() {
            // An empty or non-numeric id such as "abc" gives -1.
            return if (this.id.isNotEmpty()) {
                try {
                    id.toInt()
                } catch (e: Exception) {
                    -1
                }
            }
            else -1
        }

    val liveScoreStatus:Int
        get() {
            return try {
                prepareliveScoreStatus()
            } catch (e: Exception) {
                0
            }
        }


    private fun prepareliveScoreStatus(): Int {
        // Returns 1 unless the home team, its score and status all exist and the status id is not
        // "1". Id "5" then maps to 100, and any other id maps to the status's intId or 0. The
        // liveScoreStatus getter turns any exception into 0.
        return if (homeTeam != null && homeTeam!!.score != null && status != null &&status!!.id != "1") {
            if (status?.id == "5") {
                100
            } else {
                status?.intId ?: 0
            }
        } else {
            1
        }
    }



    companion object {
        @JvmField val ITEM_TYPE_DATA = 0;
        @JvmField val ITEM_TYPE_DATE =  1;
        @JvmField val ITEM_TYPE_LIG_NAME =  2;
        @JvmField val ITEM_TYPE_MORE =  3;
    }
}
