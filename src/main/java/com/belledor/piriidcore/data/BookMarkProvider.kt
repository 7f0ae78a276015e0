/*
 * Reads and writes the signed-in user's bookmarks. Reads query the Firestore "bookmarks"
 * collection filtered by uid and the base class's appId, either once or through a live snapshot
 * listener whose registration goes back to the caller. Writes and the paged list first
 * force-refresh the user's ID token, then pass it to ServiceHelper. Every public method checks
 * FirebaseAuth's current user first and reports "User not logged in!" through the callback when
 * there is none.
 */
package com.belledor.piriidcore.data

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.belledor.piriidcore.helper.FirebaseHelper
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.Bookmark
import com.belledor.piriidcore.models.comment.BookmarkEntity
import com.belledor.piriidcore.models.comment.BookmarkPagination
import com.belledor.piriidcore.services.ServiceHelper
import com.belledor.piriidcore.services.models.BaseResponse

/**
 * The private constructor makes getInstance the only way to get an instance.
 */
class BookMarkProvider private constructor(firebaseApp: FirebaseApp) : DataProviderBase(firebaseApp) {
    companion object {
        private var dataProvider: BookMarkProvider? = null
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BookMarkProvider {
            // Only the first call builds the provider, so the FirebaseApp comes from the first
            // context passed in; later contexts are ignored.
            if (dataProvider == null) {
                val firebaseApp = FirebaseHelper.getFirebaseApp(context)
                dataProvider = BookMarkProvider(firebaseApp)
            }
            return dataProvider as BookMarkProvider
        }
    }

    /**
     * Returns a ListenerRegistration only in live mode, which the caller must remove to stop
     * updates; it returns null for a single fetch or when no user is signed in.
     */
    @JvmOverloads
    fun getBookmark(entityId: String, callback: Callback<Bookmark?>, isSingleTask: Boolean = false) : ListenerRegistration? {
        FirebaseAuth.getInstance(firebaseApp).currentUser?.uid?.let { uid->
            val eid = prepareEntityId(entityId)
            val query = firestore
                .collection("bookmarks")
                .whereEqualTo("uid", uid)
                .whereEqualTo("eid", eid)
                .whereEqualTo("app", appId)
            // A single fetch never returns a registration; its result arrives once through the
            // callback.
            if (isSingleTask) {
                query.get().addOnCompleteListener { documentTask ->
                    if (documentTask.isSuccessful) {
                        var bookmark: Bookmark? = null
                        // The document id is copied into each Bookmark's id after mapping; if
                        // several documents match, only the first in query order is kept.
                        bookmark = documentTask.result?.map {
                            val bookmark = it.toObject(Bookmark::class.java)
                            bookmark.id = it.id
                            bookmark
                        }?.firstOrNull()
                        // A successful query with no matches gives null here, the same as a
                        // missing result.
                        callback.onSuccess(bookmark)
                    } else if (documentTask.exception == null) {
                        // Even if it is null just return
                        callback.onSuccess(null)
                    } else {
                        callback.onFailure(documentTask.exception)
                    }
                }
            } else {
                // The listener fires on every change, so deleting the bookmark later sends
                // onSuccess(null) through the empty-snapshot branch.
                return query.addSnapshotListener { querySnapshot, error ->
                    if (querySnapshot != null && !querySnapshot.isEmpty) {
                        val records = querySnapshot.map {
                            val bookmark = it.toObject(Bookmark::class.java)
                            bookmark.id = it.id
                            bookmark
                        }
                        callback.onSuccess(records.firstOrNull())
                    } else if (error == null) {
                        // Notify user for no record found
                        callback.onSuccess(null)
                    } else {
                        callback.onFailure(error)
                    }
                }
            }
        }?: run {
            // With no user, nothing is queried and control falls through to return null.
            callback.onFailure(Exception("User not logged in!"))
        }
        // Reached by the single-fetch path and the no-user path.
        return null
    }

    @JvmOverloads
    fun getUserBookMarks(lastId: String?, callback: Callback<BookmarkPagination?>) {
        val user = FirebaseAuth.getInstance(firebaseApp).currentUser
        if (user != null) {
            // getIdToken(true) forces a token refresh, so each call waits on a network round trip
            // before the service request starts.
            user.getIdToken(true)
                    .addOnCompleteListener { resultTask ->
                        if (resultTask.isSuccessful) {
                            ServiceHelper(firebaseApp.applicationContext)
                                    .getBookmarks(resultTask.result?.token, lastId, callback)
                        } else if (resultTask.exception == null) {
                            // A failed task with no exception still gets a non-null Exception, so
                            // callers always receive an error object.
                            callback.onFailure(Exception("Couldn't get Bookmarks to Firestore"))
                        } else {
                            callback.onFailure(resultTask.exception)
                        }
                    }
        } else callback.onFailure(Exception("User not logged in!"))
    }

    @JvmOverloads
    fun postAddBookMark(entityId: String, entity: BookmarkEntity, resultCallback: Callback<BaseResponse>? = null) {
        val user = FirebaseAuth.getInstance(firebaseApp).currentUser
        if (user != null) {
            val eid = prepareEntityId(entityId)
            user.getIdToken(true)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {
                        // The new Bookmark carries the same app, eid and uid fields that
                        // getBookmark and getBookMarks filter on.
                        val bookmark = Bookmark(app = appId, eid = eid, uid = user.uid, entity = entity)
                        ServiceHelper(firebaseApp.applicationContext)
                            .postAddBookmark(resultTask.result?.token, bookmark, resultCallback)
                    } else {
                        // With a null resultCallback, both success and failure are silently
                        // dropped.
                        resultCallback?.onFailure(resultTask.exception ?: Exception("Couldn't post comment to Firestore"))
                    }
                }
        } else {
            // Notify for unauthorized user
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    @JvmOverloads
    fun postRemoveBookMark(id: String, resultCallback: Callback<BaseResponse>? = null) {
        val user = FirebaseAuth.getInstance(firebaseApp).currentUser
        if (user != null) {
            user.getIdToken(true)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {
                        ServiceHelper(firebaseApp.applicationContext)
                            .postRemoveBookmark(resultTask.result?.token, id, resultCallback)
                    } else {
                        resultCallback?.onFailure(resultTask.exception ?: Exception("Couldn't post comment to Firestore"))
                    }
                }
        } else {
            // Notify for unauthorized user
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    @JvmOverloads
    fun postRemoveBookMarkUseEntityId(eid: String, resultCallback: Callback<BaseResponse>? = null) {
        val user = FirebaseAuth.getInstance(firebaseApp).currentUser
        if (user != null) {
            user.getIdToken(true)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {
                        ServiceHelper(firebaseApp.applicationContext)
                            .postRemoveBookmarkUseEntityId(resultTask.result?.token, eid, resultCallback)
                    } else {
                        // Uses the same fallback as the other write methods when the task has no
                        // exception.
                        resultCallback?.onFailure(resultTask.exception ?: Exception("Couldn't post comment to Firestore"))
                    }
                }
        } else {
            // Notify for unauthorized user
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    @JvmOverloads
    fun getBookMarks(callback: Callback<List<Bookmark?>>, isSingleTask: Boolean = false) : ListenerRegistration?{
        FirebaseAuth.getInstance(firebaseApp).currentUser?.uid?.let {
            val query = firestore
                .collection("bookmarks")
                .whereEqualTo("uid", it)
                .whereEqualTo("app", appId)
            if (isSingleTask) {
                // Empty results differ by mode: here a query with no matches maps to an empty
                // list, while the live listener below sends null.
                query.get().addOnCompleteListener { documentTask ->
                    if (documentTask.isSuccessful) {
                        var bookmarks: List<Bookmark?>? = null
                        bookmarks = documentTask.result?.map { snapshot ->
                            val bookmark = snapshot.toObject(Bookmark::class.java)
                            bookmark.id = snapshot.id
                            bookmark
                        }
                        // bookmarks is null only when the task result itself is null.
                        callback.onSuccess(bookmarks)
                    } else if (documentTask.exception == null) {
                        // Even if it is null just return
                        callback.onSuccess(null)
                    } else {
                        callback.onFailure(documentTask.exception)
                    }
                }
            } else {
                // The registration is returned right away, and the first snapshot arrives later
                // through the callback.
                return query.addSnapshotListener { querySnapshot, error ->
                    if (querySnapshot != null && !querySnapshot.isEmpty) {
                        // Each update sends the full current list, not just the changes since the
                        // last snapshot.
                        val bookmarks = querySnapshot.map { snapshot ->
                            val bookmark = snapshot.toObject(Bookmark::class.java)
                            bookmark.id = snapshot.id
                            bookmark
                        }
                        callback.onSuccess(bookmarks)
                    } else if (error == null) {
                        // Notify user for no record found
                        callback.onSuccess(null)
                    } else {
                        // A listener error arrives as a FirebaseFirestoreException; it goes to
                        // onFailure.
                        callback.onFailure(error)
                    }
                }
            }
        }?: run {
            // Same no-user handling as getBookmark: the failure goes through the callback and null
            // is returned.
            callback.onFailure(Exception("User not logged in!"))
        }
        // Reached after a single fetch starts or when no user is signed in.
        return null
    }
}
