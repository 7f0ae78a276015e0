/*
 * Reads and writes comment data for entities and comments through Firestore, and hands comment
 * posting, removal and per-user comment listing to ServiceHelper along with a fresh ID token.
 * Every Firestore path picks its parent the same way: with no commentId it addresses
 * entities/{prepared entityId}, otherwise allComments/{commentId}. Per-user values live in a
 * subcollection (votes, ratings, likes, reports, reactions), under a document keyed by the
 * signed-in uid. Writes of votes, ratings, likes and reports go through postValue, which folds
 * repeated posts for the same key into one pending ConsecutiveJobTask kept in jobMap. Reads come
 * either as a one-shot get that returns null, or as a snapshot listener whose ListenerRegistration
 * the caller keeps in order to remove it.
 */
package com.belledor.piriidcore.data

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.belledor.piriidcore.helper.ConsecutiveJobTask
import com.belledor.piriidcore.helper.FirebaseHelper
import com.belledor.piriidcore.interfaces.Callback
import com.belledor.piriidcore.models.comment.AllComment
import com.belledor.piriidcore.models.comment.Comment
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.CommentFromEntity
import com.belledor.piriidcore.models.comment.CommentItemType
import com.belledor.piriidcore.models.comment.CommentPostBody
import com.belledor.piriidcore.models.comment.CommentsPreview
import com.belledor.piriidcore.models.comment.CommentsPreviews
import com.belledor.piriidcore.models.comment.Counts
import com.belledor.piriidcore.models.comment.EntityForComment
import com.belledor.piriidcore.models.comment.MoreComment
import com.belledor.piriidcore.models.comment.Reaction
import com.belledor.piriidcore.models.comment.ReactionGroup
import com.belledor.piriidcore.models.comment.Reactions
import com.belledor.piriidcore.models.comment.Voting
import com.belledor.piriidcore.services.ServiceHelper
import com.belledor.piriidcore.services.models.BaseResponse

/**
 * Built only through getInstance; the FirebaseApp it receives is passed to DataProviderBase, and
 * the methods below use the inherited firestore, appId, firebaseApp and prepareEntityId members.
 */
class CommentProvider private constructor(firebaseApp: FirebaseApp) :
    DataProviderBase(firebaseApp) {

    companion object {

        /**
         * Lazily created single instance, shared by every caller in the process.
         */
        private var dataProvider: CommentProvider? = null

        /**
         * Synchronized so that two threads calling at once cannot create two providers; the
         * context is only used on the first call, to resolve the FirebaseApp, and is ignored
         * afterwards.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CommentProvider {

            if (dataProvider == null) {

                val firebaseApp = FirebaseHelper.getFirebaseApp(context)
                dataProvider = CommentProvider(firebaseApp)
            }
            return dataProvider!!
        }
    } // end of companion

    /* --------------------------------------
     *      POST METHODS
    --------------------------------------*/

    // Fields
    private var jobMap: HashMap<String, ConsecutiveJobTask<Any>> = HashMap()

    /**
     * Merges one boolean field, named by reactionId, into the signed-in user's document under
     * reactions, so several reactions can be on at once. Deselecting writes false rather than
     * deleting the field, and getUserReactions later returns only the ids whose value is true.
     */
    @JvmOverloads
    fun postReaction(
        entityId: String,
        commentId: String? = null,
        reactionId: String,
        isSelected: Boolean = true,
        resultCallback: Callback<Boolean>?
    ) {

        // The uid is both the guard for a signed-in user and the id of the per-user reactions
        // document.
        FirebaseAuth.getInstance(firebaseApp).currentUser?.uid?.let { uid ->
            firestore.collection(if (commentId == null) "entities" else "allComments")
                .document(if (commentId == null) prepareEntityId(entityId) else commentId)
                .collection("reactions")
                .document(uid)
                .set(mapOf<String, Any>(reactionId to isSelected), SetOptions.merge())
                .addOnCompleteListener { valueTask ->

                    resultCallback?.let {
                        // A failed task without an exception still reaches onFailure, with a
                        // generic exception, so the callback is never handed a null exception
                        // here.
                        if (valueTask.isSuccessful) {
                            it.onSuccess(true)
                        } else {
                            if (valueTask.exception == null) {
                                it.onFailure(Exception("Couldn't set value"))
                            } else {
                                it.onFailure(valueTask.exception!!)
                            }
                        }
                    }
                }

        } ?: run {
            // Without a signed-in user nothing is written, and the callback, if present, gets the
            // failure synchronously.
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    /**
     * Stores the vote in votes/{uid} under field vote; like the other three post methods, it only
     * selects the parent path and field names and leaves the write itself to postValue.
     */
    fun postVote(
        entityId: String,
        commentId: String? = null,
        vote: Int,
        resultCallback: Callback<Boolean>?
    ) =
        postValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            vote,
            "votes",
            "vote",
            resultCallback
        )

    /**
     * Same shape as postVote, writing to ratings/{uid} field rating, which getUserRating reads
     * back.
     */
    fun postRating(
        entityId: String,
        commentId: String? = null,
        rating: Int,
        resultCallback: Callback<Boolean>?
    ) =
        postValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            rating,
            "ratings",
            "rating",
            resultCallback
        )

    /**
     * Writes the like flag to likes/{uid} field like; getUserLike reads it back as a Boolean.
     */
    fun postLike(
        entityId: String,
        commentId: String? = null,
        like: Boolean,
        resultCallback: Callback<Boolean>?
    ) =
        postValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            like,
            "likes",
            "like",
            resultCallback
        )

    /**
     * Writes the Int reportId into reports/{uid}, where getUserReport reads it back.
     */
    fun postReport(
        entityId: String,
        commentId: String? = null,
        reportId: Int,
        resultCallback: Callback<Boolean>?
    ) =
        postValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            reportId,
            "reports",
            "reportId",
            resultCallback
        )

    /**
     * Writes one field into the user's document under collection/id/collectionName and batches
     * repeated calls per key. The key joins collection name, field name and target id, e.g.
     * votes#vote#abc, so a vote and a rating on the same target stay separate jobs. While a job
     * for the key sits in jobMap, later values are handed to it via updateValue and their own
     * resultCallback is not used; only the callback of the call that created the job hears the
     * outcome.
     */
    private fun postValue(
        collection: String,
        id: String,
        value: Any,
        collectionName: String,
        fieldName: String,
        resultCallback: Callback<Boolean>?
    ) {
        // Resolved on every call, but the job lambda captures the uid of the call that created the
        // job, so the merged write lands under that user.
        val uid = FirebaseAuth.getInstance(firebaseApp).currentUser?.uid

        uid?.let { uid ->
            val jobTaskKey = "$collectionName#$fieldName#$id"

            if (jobMap.containsKey(jobTaskKey)) {
                // A write for this key is still pending; only replace the value it will store

                jobMap[jobTaskKey]!!.updateValue(value)

            } else {

                // The task receives the first value, 2000L, the write to run with the latest
                // value, and a merge rule that always keeps the newer value over the one already
                // stored.
                jobMap[jobTaskKey] =
                    ConsecutiveJobTask(
                        value,
                        2000L,
                        { latestValue ->
                            firestore.collection(collection)
                                .document(id)
                                .collection(collectionName)
                                .document(uid)
                                .set(
                                    mapOf(fieldName to latestValue),
                                    SetOptions.merge()
                                )
                                .addOnCompleteListener { valueTask ->

                                    resultCallback?.let {
                                        if (valueTask.isSuccessful) {
                                            it.onSuccess(true)
                                        } else {
                                            if (valueTask.exception == null) {
                                                it.onFailure(Exception("Couldn't set value"))
                                            } else {
                                                it.onFailure(valueTask.exception!!)
                                            }
                                        }
                                    }
                                }
                            // Removed as soon as the write is issued, before it completes, so a
                            // post arriving while the write is in flight starts a fresh job
                            // instead of updating this one.
                            jobMap.remove(jobTaskKey)
                        },
                        { valInMap, latest ->
                            latest
                        }
                    )
            }

        } ?: run {
            // Without a signed-in user no job is created or updated, and the callback fails at
            // once.
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    /**
     * Posts through ServiceHelper rather than writing to Firestore directly; rid is passed through
     * unchanged and may be null, and the created Comment reaches resultCallback from
     * ServiceHelper.
     */
    fun postComment(
        comment: String,
        rid: String? = null,
        entityId: String,
        category: String = "",
        title: String = "",
        type: String = "",
        url: String = "",
        resultCallback: Callback<Comment>? = null
    ) {

        val user = FirebaseAuth.getInstance(firebaseApp).currentUser

        // getIdToken(true) asks Firebase for a refreshed token on every call instead of reusing a
        // cached one.
        user?.let { nonNullUser ->
            nonNullUser.getIdToken(true)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {

                        // The entity description travels with the comment, so the service receives
                        // id, category, title, type and url together; optional fields left unset
                        // are sent as empty strings.
                        val commentPost = CommentPostBody(
                            comment,
                            EntityForComment(entityId, category, title, "responsive", type, url),
                            rid
                        )

                        // A new ServiceHelper is built per call from the application context; the
                        // token is passed on as read, even if the result holds none.
                        ServiceHelper(firebaseApp.applicationContext).postComment(
                            resultTask.result?.token,
                            commentPost,
                            resultCallback
                        )
                    } else {
                        // When getting the token fails, ServiceHelper is never called and only
                        // this failure is reported.
                        if (resultTask.exception == null) {
                            resultCallback?.onFailure(Exception("Couldn't post comment to Firestore"))
                        } else {
                            resultCallback?.onFailure(resultTask.exception!!)
                        }
                    }
                }
        } ?: run {
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    /**
     * Same token-then-service flow as postComment, sending only the content id; the BaseResponse
     * comes back from ServiceHelper.
     */
    @JvmOverloads
    fun postRemoveComment(
        contetnId: String,
        resultCallback: Callback<BaseResponse>? = null
    ) {

        val user = FirebaseAuth.getInstance(firebaseApp).currentUser

        user?.let { nonNullUser ->
            nonNullUser.getIdToken(true)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {

                        ServiceHelper(firebaseApp.applicationContext).postRemoveComment(
                            resultTask.result?.token,
                            contetnId,
                            resultCallback
                        )
                    } else {
                        if (resultTask.exception == null) {
                            resultCallback?.onFailure(Exception("Couldn't post comment to Firestore"))
                        } else {
                            resultCallback?.onFailure(resultTask.exception!!)
                        }
                    }
                }
        } ?: run {
            resultCallback?.onFailure(Exception("User not logged in!"))
        }
    }

    /* --------------------------------------
     *      GET METHODS
    --------------------------------------*/

    @JvmOverloads
    fun getUserComments(
        documentId: String?,
        callback: Callback<List<Comment>>
    ) {

        // Asks the service for comments, passing the user's uid and the given documentId, and maps
        // each returned item to a Comment through asComment.
        val user = FirebaseAuth.getInstance(firebaseApp).currentUser

        user?.let { nonNullUser ->
            nonNullUser.getIdToken(true)
                .addOnCompleteListener { resultTask ->
                    if (resultTask.isSuccessful) {

                        ServiceHelper(firebaseApp.applicationContext).getComments(
                            resultTask.result?.token,
                            nonNullUser.uid,
                            documentId,
                            object :
                                Callback<AllComment> {
                                override fun onSuccess(result: AllComment?) {
                                    // A null body and success false both become failures, while an
                                    // empty data list succeeds with an empty list.
                                    if (result != null && result.success) {
                                        val commentList = ArrayList<Comment>()
                                        result.data.forEach {
                                            commentList.add(it.asComment())
                                        }
                                        callback.onSuccess(commentList)
                                    } else {
                                        callback.onFailure(Exception("Success false"))
                                    }

                                }

                                override fun onFailure(ex: Exception?) {
                                    // Service failures are passed through unchanged, including a
                                    // null exception.
                                    callback.onFailure(ex)
                                }

                            }
                        )
                    } else {
                        if (resultTask.exception == null) {
                            callback.onFailure(Exception("Couldn't post comment to Firestore"))
                        } else {
                            callback.onFailure(resultTask.exception!!)
                        }
                    }
                }
        } ?: run {
            callback.onFailure(Exception("User not logged in!"))
        }
    }

    /**
     * Loads a reaction group from applications/{appId}/reactionSets, then its reactions
     * subcollection. The group is the document whose id equals reactionSet, otherwise the first
     * document whose isDefault is true. A signed-in user is required even though the uid itself is
     * not used.
     */
    @JvmOverloads // generate overloads for function call by default parameters
    fun getReactionSet(
        reactionSet: String? = null,
        resultCallback: Callback<ReactionGroup>,
        fromCache: Boolean = false
    ) {

        FirebaseAuth.getInstance(firebaseApp).currentUser?.uid?.let { _ ->
            val reactionSetRef: CollectionReference =
                firestore.collection("applications")
                    .document(appId)
                    .collection("reactionSets")

            // With fromCache the first read is cache-only; finding no match then triggers one
            // server retry below, and it happens only once because the retry passes fromCache
            // false.
            reactionSetRef.get(if (fromCache) Source.CACHE else Source.DEFAULT)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // When reactionSet is null no id can match, so the lookup falls straight
                        // through to the default group.
                        var reactSet =
                            task.result?.firstOrNull { docSnapshot -> docSnapshot.id == reactionSet }

                        if (reactSet == null) {
                            // Each document is deserialised to test isDefault; if several are
                            // marked default, the first in result order wins.
                            reactSet =
                                task.result?.firstOrNull { docSnapshot -> docSnapshot.toObject(ReactionGroup::class.java).isDefault }
                        }
                        val reactionGroup = reactSet?.toObject(ReactionGroup::class.java)

                        // The retry reruns the whole lookup against the server, default fallback
                        // included; a cache read that fails outright does not retry and is
                        // reported by the outer else.
                        if (reactSet == null && fromCache) {
                            //retry without the cache
                            getReactionSet(reactionSet, resultCallback, false)
                            return@addOnCompleteListener
                        } else if (reactionGroup != null) {
                            // The document id is copied onto the group because it addresses the
                            // reactions subcollection next and goes back to the caller with the
                            // group.
                            reactionGroup.id = reactSet?.id ?: ""

                            // Uses the same source as the group read, so during the retry both
                            // reads go to the server.
                            reactionSetRef.document(reactionGroup.id)
                                .collection("reactions")
                                .get(if (fromCache) Source.CACHE else Source.DEFAULT)
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {

                                        // Each reaction takes its id from its document id, and the
                                        // result is copied into an ArrayList for the reactionSet
                                        // field.
                                        val reactions: ArrayList<Reaction>? = task.result?.map { it ->
                                            it.toObject(Reaction::class.java).apply {
                                                this.id = it.id
                                            }
                                        }?.let {
                                            ArrayList(it)
                                        }

                                        // Inside this block the name reactionSet refers to the
                                        // list, not to the parameter.
                                        reactions?.let { reactionSet ->
                                            reactionGroup.reactionSet = reactionSet
                                        }

                                        resultCallback.onSuccess(reactionGroup)
                                    } else {
                                        // A failed reactions read is reported as the set not being
                                        // found, and the task's exception is not passed on.
                                        resultCallback.onFailure(Exception("$reactionSet and default reaction set not found!"))
                                    }
                                }
                        } else {
                            resultCallback.onFailure(Exception("$reactionSet and default reaction set not found!"))
                        }
                    } else {
                        resultCallback.onFailure(Exception("Couldn't get reaction sets"))
                    }
                }
        } ?: run {
            resultCallback.onFailure(Exception("User not logged in!"))
        }
    }

    /**
     *
     * @param entityId
     * @param commentId - If commentId to get sub comments, null if to get comments for entity
     * @param callback
     */
    @JvmOverloads
    fun getComments(
        entityId: String,
        commentId: String? = null,
        callback: Callback<List<CommentBase>>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        // Comments live in the comments subcollection of the chosen parent, ordered oldest first
        // by createdAt, and transformComments keeps that order within each parent.
        val commentsCollectionRef = firestore.collection(
            if (commentId == null) "entities" else "allComments"
        )
            .document(if (commentId == null) prepareEntityId(entityId) else commentId)
            .collection("comments")
            .orderBy("createdAt", Query.Direction.ASCENDING)

        // One-shot mode returns null because there is no listener for the caller to remove.
        if (isSingleTask) {
            commentsCollectionRef
                .get()
                .addOnCompleteListener { documentTask ->

                    if (documentTask.isSuccessful) {
                        callback.onSuccess(transformComments(documentTask.result!!))
                    } else {

                        // A failed read without an exception is treated as having no comments
                        // rather than as an error.
                        if (documentTask.exception == null) {
                            //Empty list
                            callback.onSuccess(listOf())
                        } else {
                            callback.onFailure(documentTask.exception!!)
                        }
                    }
                }

            return null
        } else {

            // Listener mode delivers the whole transformed list again on every change, and an
            // empty collection gives an empty list; updates continue until the caller removes the
            // returned registration.
            return commentsCollectionRef.addSnapshotListener { snapshot, e ->

                if (snapshot != null && !snapshot.isEmpty) {

                    callback.onSuccess(transformComments(snapshot))
                } else {
                    if (e == null) {
                        callback.onSuccess(listOf())
                    } else {
                        callback.onFailure(e)
                    }
                }
            }
        }
    }

    /**
     * Turns a flat comments snapshot into a display list, in one of two modes chosen by whether
     * the first comment has a rid. Without a rid, each comment is followed depth-first by the
     * previews embedded in it, starting at level 1. With a rid, the comments are threaded by rid
     * under their parents. An empty snapshot takes the first path and returns an empty list.
     */
    private fun transformComments(result: QuerySnapshot): List<CommentBase> {

        val comments: ArrayList<CommentBase> = arrayListOf()

        val commentsFromSnapshot = mutableListOf<CommentFromEntity>()

        result.forEach { commentSnapshot ->

            commentSnapshot.toObject(CommentFromEntity::class.java).apply {
                // The document id is copied into id because the threading below matches rid values
                // against comment ids.
                this.id = commentSnapshot.id
            }.let {
                commentsFromSnapshot.add(it)
            }
        }

        // Only the first comment is inspected, and the mode it selects applies to the whole
        // snapshot.
        if (commentsFromSnapshot.firstOrNull()?.rid == null) {

            commentsFromSnapshot.forEach { com ->
                comments.add(com.asComment())

                com.comments?.let {
                    // Goes through the CommentsPreviews overload, which may add a MoreComment
                    // ahead of the nested previews.
                    addToComments(it, comments, 1)
                }
            }

        } else {

            // groupBy keeps query order, both for keys (by first appearance) and for the comments
            // inside each group.
            val grouped = commentsFromSnapshot.groupBy { comment ->
                comment.rid
            }

            //First add the comments whose rid is the pid of the first comment
            grouped[commentsFromSnapshot.firstOrNull()?.pid]?.let { comArr ->

                comments.addAll(comArr.map { comment ->
                    comment.asComment()
                })

                // Every remaining group holds replies to some comment that is either already in
                // the list or still waiting to be placed.
                var flatReturned =
                    grouped.filter { it.key != commentsFromSnapshot.firstOrNull()?.pid }

                // Each pass inserts every group whose parent is already in the list, directly
                // after that parent, and then drops it from the pending map. Example: first
                // comment A has rid equal to pid P, and the groups are P→[A], A→[B], B→[C]. A is
                // added first; one pass finds A and inserts B after it, and because the list grows
                // during the pass, B is then found and C is inserted after it, giving [A, B, C].
                while (flatReturned.isNotEmpty()) {
                    val alreadyAdded = flatReturned.mapNotNull { returnedCommentEntry ->

                        val commentIndex = comments.indexOfFirst { returned ->
                            when (returned.commentItemType) {
                                CommentItemType.COMMENT -> (returned as Comment).id == returnedCommentEntry.key
                                CommentItemType.SUB_COMMENT -> (returned as Comment).id == returnedCommentEntry.key
                                else -> false
                            }
                        }

                        if (commentIndex != -1) {
                            // The level comes from the parent's entry in the list, so depth
                            // follows the reply chain.
                            val nextLevel = (comments[commentIndex] as Comment).level + 1

                            // Each rid key is handled once, so all replies to a parent arrive
                            // together and sit ahead of any siblings of that parent that follow
                            // it.
                            comments.addAll(
                                commentIndex + 1,
                                returnedCommentEntry.value.map { subCom ->
                                    subCom.asComment(nextLevel)
                                })

                            return@mapNotNull returnedCommentEntry.key!!
                        }

                        return@mapNotNull null
                    }

                    // A group whose parent never appears would keep the loop running, so a pass
                    // that places nothing ends the method with what has been placed; such groups
                    // are left out.
                    if (alreadyAdded.isEmpty()) {
                        //Nothing added for any comment
                        return comments
                    }

                    flatReturned = flatReturned.filter { returnedCommentEntry ->
                        return@filter !alreadyAdded.contains(returnedCommentEntry.key)
                    }
                }
                //end of flat returned
            }

        } //else

        // Also reached with an empty list when no group's rid equals the first comment's pid.
        return comments
    }

    /**
     * Appends confirmed previews oldest first by createdAt, each one followed at once by its own
     * nested previews one level deeper, giving a depth-first order. An unconfirmed preview is
     * dropped together with everything nested under it.
     */
    private fun addToComments(
        commentPreviews: List<CommentsPreview>,
        comments: ArrayList<CommentBase>,
        level: Int
    ) {
        commentPreviews.filter {
            it.data.confirmed
        }.sortedBy {
            it.data.createdAt.time
        }.forEach { commentsPreview ->
            comments?.add(commentsPreview.asComment(level))
            // Recursion goes through the CommentsPreviews overload, so each nested level can begin
            // with its own MoreComment.
            commentsPreview.data.comments?.let {
                addToComments(it, comments, level + 1)
            }
        }
    }

    /**
     * Adds a MoreComment for replies counted in quantity but missing from latests, then the
     * included ones. Example: quantity 5 with 2 latests adds MoreComment(rid, 3) followed by those
     * 2 previews; when quantity is at most the latests count, no marker is added.
     */
    private fun addToComments(
        commentPreview: CommentsPreviews,
        comments: ArrayList<CommentBase>,
        level: Int
    ) {
        if (commentPreview.quantity - commentPreview.latests.size > 0) {
            // The rid is taken from the first included preview, so an empty latests list gives
            // null.
            val rid = commentPreview.latests.firstOrNull()?.data?.rid
            val moreComment = MoreComment(
                rid,
                commentPreview.quantity - commentPreview.latests.size
            )
            comments.add(moreComment)
        }

        addToComments(commentPreview.latests, comments, level)
    }

    @JvmOverloads
    fun getPreviewComments(
        entityId: String,
        commentId: String? = null,
        callback: Callback<List<CommentBase>>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {
        // Reads the parent document itself rather than its comments subcollection, and builds the
        // list from the preview tree embedded in it, starting at level 0.
        val documentRef = firestore.collection(
            if (commentId == null) "entities" else "allComments"
        )
            .document(if (commentId == null) prepareEntityId(entityId) else commentId)

        if (isSingleTask) {
            documentRef.get()
                .addOnCompleteListener { documentTask ->

                    if (documentTask.isSuccessful) {
                        callback.onSuccess(transformPreviewComments(documentTask.result!!))
                    } else {

                        if (documentTask.exception == null) {
                            callback.onSuccess(listOf())
                        } else {
                            callback.onFailure(documentTask.exception!!)
                        }
                    }
                }

            return null
        } else {

            // A missing document is reported as an empty list, not as a failure.
            return documentRef.addSnapshotListener { snapshot, e ->

                if (snapshot != null && snapshot.exists()) {

                    callback.onSuccess(transformPreviewComments(snapshot))
                } else {
                    if (e == null) {
                        callback.onSuccess(listOf())
                    } else {
                        callback.onFailure(e)
                    }
                }
            }
        }
    }

    /**
     * A document that does not deserialise, or that has no comments field, gives an empty list.
     */
    private fun transformPreviewComments(result: DocumentSnapshot): List<CommentBase> {

        val comments: ArrayList<CommentBase> = arrayListOf()

        result.toObject(CommentFromEntity::class.java)?.let { commentPreview ->

            commentPreview.comments?.let {
                addToComments(it, comments, 0)
            }
        }

        return comments
    }

    @JvmOverloads // generate overloads for function call by default parameters
    fun getCounts(
        entityId: String,
        commentId: String? = null,
        resultCallback: Callback<Counts>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        // Builds Counts from the parent document's embedded fields, with a default for each
        // missing part: no comments field gives a comment count of 0 and no like field a like
        // count of 0, while rating stays null.
        val entityRef = firestore.collection(
            if (commentId == null) "entities" else "allComments"
        )
            .document(if (commentId == null) prepareEntityId(entityId) else commentId)

        if (isSingleTask) {

            entityRef.get().addOnCompleteListener { documentTask ->

                if (documentTask.isSuccessful) {
                    // The deserialised object may be null, so every field is read with a safe
                    // call; this branch and the listener branch compute Counts the same way.
                    with(
                        documentTask.result?.toObject(
                            CommentFromEntity::class.java
                        )
                    ) {

                        val rating = this?.rating

                        val votes = this?.voting ?: Voting()

                        val commentCount = this?.comments?.quantity ?: 0

                        val reactions = this?.reactions ?: Reactions()

                        val likeCount = this?.like?.count ?: 0

                        resultCallback.onSuccess(
                            Counts(
                                rating,
                                votes,
                                commentCount,
                                reactions = reactions,
                                likeCount = likeCount
                            )
                        )
                    }
                } else {
                    // A failure without an exception gives an all-default Counts, the same value
                    // the listener gives for a missing document.
                    if (documentTask.exception == null) {
                        resultCallback.onSuccess(Counts())
                    } else {
                        resultCallback.onFailure(documentTask.exception!!)
                    }
                }
            }

            return null
        } else {
            return entityRef.addSnapshotListener { snapshot, e ->

                if (snapshot != null && snapshot.exists()) {
                    with(snapshot.toObject(CommentFromEntity::class.java)) {

                        val rating = this?.rating

                        val votes = this?.voting ?: Voting()

                        val commentCount = this?.comments?.quantity ?: 0

                        val reactions = this?.reactions ?: Reactions()

                        val likeCount = this?.like?.count ?: 0

                        resultCallback.onSuccess(
                            Counts(
                                rating,
                                votes,
                                commentCount,
                                reactions = reactions,
                                likeCount = likeCount
                            )
                        )
                    }
                } else {
                    if (e == null) {
                        resultCallback.onSuccess(Counts())
                    } else {
                        resultCallback.onFailure(e)
                    }
                }
            }
        }
    }

    /**
     * Reads the user's own rating from ratings/{uid}; a missing document or field gives 0.
     */
    @JvmOverloads
    fun getUserRating(
        entityId: String, commentId: String? = null,
        resultCallback: Callback<Int>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        return getValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            "ratings",
            "rating",
            object : Callback<Any> {
                override fun onSuccess(result: Any?) {

                    if (result == null)
                        resultCallback.onSuccess(0)
                    else {
                        // Firestore returns whole numbers as Long, hence the narrowing to Int; a
                        // value of any other type calls neither onSuccess nor onFailure.
                        if (result is Long) {
                            resultCallback.onSuccess(result.toInt())
                        } else {
                            if (result is Int) {
                                resultCallback.onSuccess(result)
                            }
                        }
                    }
                }

                override fun onFailure(ex: Exception?) {
                    resultCallback.onFailure(ex)
                }
            },
            isSingleTask
        )
    }

    /**
     * Same conversion as getUserRating, reading votes/{uid} field vote.
     */
    @JvmOverloads
    fun getUserVotes(
        entityId: String, commentId: String? = null,
        resultCallback: Callback<Int>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        return getValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            "votes",
            "vote",
            object : Callback<Any> {
                override fun onSuccess(result: Any?) {

                    if (result == null)
                        resultCallback.onSuccess(0)
                    else {
                        if (result is Long) {
                            resultCallback.onSuccess(result.toInt())
                        } else {
                            if (result is Int) {
                                resultCallback.onSuccess(result)
                            }
                        }
                    }
                }

                override fun onFailure(ex: Exception?) {
                    resultCallback.onFailure(ex)
                }
            },
            isSingleTask
        )
    }

    /**
     * Reads likes/{uid} field like; a missing value means false, and a non-Boolean value produces
     * no callback.
     */
    @JvmOverloads
    fun getUserLike(
        entityId: String, commentId: String? = null,
        resultCallback: Callback<Boolean>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        return getValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            "likes",
            "like",
            object : Callback<Any> {
                override fun onSuccess(result: Any?) {
                    if (result == null)
                        resultCallback.onSuccess(false)
                    else {
                        if (result is Boolean) {
                            resultCallback.onSuccess(result)
                        }
                    }
                }

                override fun onFailure(ex: Exception?) {
                    resultCallback.onFailure(ex)
                }
            },
            isSingleTask
        )
    }

    /**
     * Reads the report id from reports/{uid}, defaulting to 0 like the other numeric reads.
     */
    @JvmOverloads
    fun getUserReport(
        entityId: String, commentId: String? = null,
        resultCallback: Callback<Int>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        return getValue(
            if (commentId == null) "entities" else "allComments",
            if (commentId == null) prepareEntityId(entityId) else commentId,
            "reports",
            "reportId",
            object : Callback<Any> {
                override fun onSuccess(result: Any?) {

                    if (result == null)
                        resultCallback.onSuccess(0)
                    else {
                        if (result is Long) {
                            resultCallback.onSuccess(result.toInt())
                        } else {
                            if (result is Int) {
                                resultCallback.onSuccess(result)
                            }
                        }
                    }
                }

                override fun onFailure(ex: Exception?) {
                    resultCallback.onFailure(ex)
                }
            },
            isSingleTask
        )
    }

    /**
     * Returns the ids of the reactions the user has set to true in reactions/{uid}, so fields that
     * postReaction set to false are filtered out.
     */
    @JvmOverloads
    fun getUserReactions(
        entityId: String, commentId: String? = null,
        resultCallback: Callback<List<String>>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        val uid = FirebaseAuth.getInstance(firebaseApp).currentUser?.uid

        uid?.let { uid ->

            val userReactionsDocRef = firestore.collection(
                if (commentId == null) "entities" else "allComments"
            )
                .document(if (commentId == null) prepareEntityId(entityId) else commentId)
                .collection("reactions")
                .document(uid)

            if (isSingleTask) {

                userReactionsDocRef.get().addOnCompleteListener { documentTask ->

                    if (documentTask.isSuccessful) {

                        // A successful read of a missing document has null data, so the callback
                        // receives null rather than an empty list.
                        val selectedReactionIds =
                            documentTask.result
                                ?.data
                                ?.filterValues { reactionVal ->
                                    reactionVal == true
                                }
                                ?.map { reactionEntry ->
                                    reactionEntry.key
                                }

                        resultCallback.onSuccess(selectedReactionIds)
                    } else {
                        if (documentTask.exception == null) {
                            resultCallback.onSuccess(arrayListOf())
                        } else {
                            resultCallback.onFailure(documentTask.exception!!)
                        }
                    }
                }

                return null
            } else {

                // Unlike the one-shot path, a missing document here yields an empty list.
                return userReactionsDocRef.addSnapshotListener { snapshot, e ->

                    if (snapshot != null && snapshot.exists()) {

                        val selectedReactionIds =
                            snapshot.data?.filterValues { reactionVal ->
                                reactionVal == true
                            }
                                ?.map { reactionEntry ->
                                    reactionEntry.key
                                }

                        resultCallback.onSuccess(selectedReactionIds)
                    } else {
                        if (e == null) {
                            resultCallback.onSuccess(arrayListOf())
                        } else {
                            resultCallback.onFailure(e)
                        }
                    }
                }
            }
        }

        // Reached only without a signed-in user, because both branches inside let return from the
        // function.
        resultCallback.onFailure(Exception("User not logged in!"))
        return null
    }

    /**
     * Shared reader for the per-user value documents: it reads field fieldName of
     * collection/id/collectionName/{uid}, once or through a listener, and passes the raw value,
     * possibly null, to resultCallback for the typed wrappers to convert.
     */
    private fun getValue(
        collection: String,
        id: String,
        collectionName: String,
        fieldName: String,
        resultCallback: Callback<Any>,
        isSingleTask: Boolean = false
    ): ListenerRegistration? {

        val uid = FirebaseAuth.getInstance(firebaseApp).currentUser?.uid

        uid?.let { uid ->

            val commentRef = firestore.collection(collection)
                .document(id)

            val valueDocumentRef = commentRef.collection(collectionName)
                .document(uid)

            if (isSingleTask) {

                valueDocumentRef.get().addOnCompleteListener { documentTask ->

                    if (documentTask.isSuccessful) {

                        // A missing document and an absent field both reach the callback as null.
                        resultCallback.onSuccess(documentTask.result?.get(fieldName))
                    } else {
                        if (documentTask.exception == null) {
                            resultCallback.onSuccess(null)
                        } else {
                            resultCallback.onFailure(documentTask.exception!!)
                        }
                    }
                }

                return null
            } else {

                return valueDocumentRef.addSnapshotListener { snapshot, e ->

                    if (snapshot != null && snapshot.exists()) {

                        resultCallback.onSuccess(snapshot.get(fieldName))
                    } else {
                        if (e == null) {
                            resultCallback.onSuccess(null)
                        } else {
                            resultCallback.onFailure(e)
                        }
                    }
                }
            }
        }

        // As in getUserReactions, this runs only when there is no uid, since every path inside let
        // has already returned.
        resultCallback.onFailure(Exception("User not logged in!"))
        return null
    }

}
