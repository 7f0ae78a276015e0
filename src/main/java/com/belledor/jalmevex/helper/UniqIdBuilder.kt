/*
 * Supplies a random UUID that lasts for the app's data lifetime. It is cached in a companion
 * field, loaded from SharedPreferences on first use and generated and saved if none is stored.
 */
package com.belledor.jalmevex.helper

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class UniqIdBuilder {

    companion object{
        private var uniqueID: String? = null
        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
        /**
         * Synchronized so that concurrent first calls cannot each generate and store a different
         * id.
         */
        @JvmStatic
        @Synchronized
        fun id(context: Context): String? {
            if (uniqueID == null) {
                val sharedPrefs: SharedPreferences = context.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE
                )
                uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
                if (uniqueID == null) {
                    uniqueID = UUID.randomUUID().toString()
                    val editor = sharedPrefs.edit()
                    editor.putString(PREF_UNIQUE_ID, uniqueID)
                    // commit writes synchronously, so the new id is saved before it is returned.
                    editor.commit()
                }
            }
            return uniqueID
        }

        fun id() {
        }
    }
}
