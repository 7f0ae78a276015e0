/*
 * Holds one tournament's standings view: the tournament, its round, group standings, stage rounds
 * and active stage round, plus a share link and a cup flag. Derived properties give the
 * tournament's numeric id and name with fallbacks. Equality and hashing are written out by hand
 * over the same seven constructor properties.
 */
package com.belledor.jalmevex.data.model.spor

data class PointScore(
    var isCup: Boolean = false,
    var tournament:Tournament?,
    var round: Round? = Round("1","",""),
    var groupStandings: List<GroupStanding>? = null,
    var shareUrl: String? = null,
    var stagesRounds: List<Round>? = null,
    var activeStageRound: Round? = null
) {

    val intId:Int
        get() {
            // A null tournament, a null or empty id, or an unparsable id all give 1, so a missing
            // tournament cannot be told apart from one whose id is 1.
            return if (tournament != null && !tournament!!.id.isNullOrEmpty()) {
                 try {
                     tournament!!.id!!.toInt()
                 } catch (e: Exception) {
                     1
                 }
            }
            else 1
        }

    val tournamentName:String
        get() {
            // A null tournament or null name gives an empty string.
            return tournament?.name ?: ""
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointScore

        if (tournament != other.tournament) return false
        if (round != other.round) return false
        if (shareUrl != other.shareUrl) return false
        if (groupStandings != other.groupStandings) return false
        if (stagesRounds != other.stagesRounds) return false
        if (activeStageRound != other.activeStageRound) return false
        return isCup == other.isCup
    }

    /**
     * Combines the same seven properties as equals, each multiplied through by 31, so objects that
     * are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = tournament?.hashCode() ?: 0
        result = 31 * result + (round?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (groupStandings?.hashCode() ?: 0)
        result = 31 * result + (stagesRounds?.hashCode() ?: 0)
        result = 31 * result + (activeStageRound?.hashCode() ?: 0)
        result = 31 * result + isCup.hashCode()
        return result
    }

}
