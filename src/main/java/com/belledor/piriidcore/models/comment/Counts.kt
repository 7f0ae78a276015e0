/*
 * Per-comment tallies; only rating is nullable, and the rest default to new objects or zero.
 */
package com.belledor.piriidcore.models.comment

data class Counts(
    var rating: Rating? = null,
    var voting: Voting = Voting(),
    var commentCount: Int = 0,
    var reports: Reports = Reports(),
    var reactions: Reactions = Reactions(),
    var likeCount: Int = 0,
)
