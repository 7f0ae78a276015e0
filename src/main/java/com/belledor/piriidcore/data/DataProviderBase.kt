/*
 * Base for Firestore-backed providers: it binds a Firestore instance to the given FirebaseApp,
 * applies default settings at construction and reads the app id from resources for prefixing
 * entity keys. The companion holds collection names as shared constants.
 */
package com.belledor.piriidcore.data

import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.belledor.piriidcore.R

@Suppress("UNUSED", "MemberVisibilityCanBePrivate")
open class DataProviderBase protected constructor(
    protected val firebaseApp: FirebaseApp
) {
    protected val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(firebaseApp)
    protected val appId: String

    init {
        // Any failure while applying the settings is ignored.
        try {
            firestore.firestoreSettings = FirebaseFirestoreSettings.Builder().build()
        } catch (_: Exception) {
        }
        appId = firebaseApp.applicationContext.getString(R.string.piri_id_app_id)
    }

    fun prepareEntityId(entityKey: String): String {
        // The prefix is added only when the key does not already start with the app id, so with
        // appId "blog", both "post1" and "blog--post1" give "blog--post1".
        return if (!entityKey.startsWith(appId)) "$appId--$entityKey" else entityKey
    }

    companion object {
        const val ENTITY_COLLECTION = "entities"
        const val COMMENTS_COLLECTION = "comments"
        const val APPLICATIONS = "applications"
        const val ALL_COMMENTS_COLLECTION = "allComments"
        const val REACTIONS = "reactions"
        const val REACTION_SETS = "reactionSets"
        const val BOOKMARKS = "bookmarks"
    }
}
