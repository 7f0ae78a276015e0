/*
 * Stores seconds and nanoseconds separately and converts them to a Date through Firebase
 * Timestamp.
 */
package com.belledor.piriidcore.models.comment

import com.google.firebase.Timestamp

import java.util.Date

data class PiriTimestamp(
    var _seconds: Long = 0,
    var _nanoseconds: Int = 0
){
    fun toDate(): Date {
        // Timestamp throws if nanoseconds fall outside 0 to 999,999,999.
        return Timestamp(_seconds, _nanoseconds).toDate()
    }
}
