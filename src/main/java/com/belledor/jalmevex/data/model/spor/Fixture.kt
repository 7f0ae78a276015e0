/*
 * Describes one fixture week of a tournament, with its matches, round data and share link.
 * Equality and hashing use only id, tournament, week and matches. The match list is treated as
 * unordered, so the same matches in any order compare equal.
 */
package com.belledor.jalmevex.data.model.spor

class Fixture {
    var id: String? = null
    var tournament: String? = null
    var week: Int? = null
    var activeStageRound: Round? = null
        /**
         * These fields can be read anywhere but assigned only inside Fixture.
         */
        private set
    var stagesRounds: List<Round>? = null
        private set
    var isCup: Boolean = false
        private set
    var currentWeek: Int = 0
    var matches: List<Match>? = null
    var shareUrl: String? = null

    val intId: Int
        get() {
            // Falls back to 1 when id is null or not numeric: "42" gives 42, while "abc" or null
            // gives 1.
            var intId = 1
            try {
                intId = id!!.toInt()
            } catch (ignored: Exception) {
            }

            return intId
        }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Fixture)
            return false

        // Matches are compared independently of their order, sorted by id
        if (id != other.id
                || week != other.week
                || (if (tournament != null)
                    tournament != other.tournament
                else other.tournament != null)
                || (if (matches != null && other.matches != null)
                    ArrayList(matches!!).apply { sortWith(Comparator { first, second -> first.intId - second.intId }) } != ArrayList(other.matches!!).apply { sortWith(Comparator { first, second -> first.intId - second.intId }) }
                else matches != other.matches))
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = intId
        result = 31 * result + if (tournament != null) tournament!!.hashCode() else 0
        // A null week hashes as 0.
        result = 31 * result + (week ?: 0)
        // Summing the match hashes makes the result independent of match order, which keeps it
        // consistent with the order-free match check in equals.
        result = 31 * result + if (matches != null) matches!!.fold(0) { acc, match -> acc + match.hashCode() } else 0
        return result
    }

    override fun toString(): String {
        return "Fixture{" +
                "id=" + id +
                ", tournament='" + tournament + '\''.toString() +
                ", week=" + week +
                ", matches=" + matches +
                ", shareUrl='" + shareUrl + '\''.toString() +
                '}'.toString()
    }
}
