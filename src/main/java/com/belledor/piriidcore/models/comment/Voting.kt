/*
 * Holds integer vote tallies; average is typed Int, so it cannot hold a fractional value.
 */
package com.belledor.piriidcore.models.comment

data class Voting(
    var average: Int = 0,
    var downvoters: Int = 0,
    var downvotes: Int = 0,
    var upvoters: Int = 0,
    var upvotes: Int = 0,
    var voters: Int = 0,
    var votes: Int = 0
)
