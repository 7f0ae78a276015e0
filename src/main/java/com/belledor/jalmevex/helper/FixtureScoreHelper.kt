/*
 * Groups raw match status ids into the codes 0 to 5. Both overloads use the same table.
 */
package com.belledor.jalmevex.helper

import com.belledor.jalmevex.data.model.spor.Status

object FixtureScoreHelper {
/**
 * A null status or null intId falls to the else branch and yields 1, as does any id not listed.
 */
fun getStatusId(status:Status?) = when(status?.intId ){
     0,1 -> 0
     5, 9, 11, 48,50, 52, 54, 56  -> 2
     21 -> 3
     22 -> 4
     23-> 5
     else -> 1
}
    fun getStatusId(statusId:Int) = when(statusId ){
        0,1 -> 0
        5, 9, 11, 48,50, 52, 54, 56  -> 2
        21 -> 3
        22 -> 4
        23-> 5
        else -> 1
    }
}
