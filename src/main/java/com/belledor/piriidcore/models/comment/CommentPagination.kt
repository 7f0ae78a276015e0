/*
 * Holds one fetched page of comments plus the Firestore snapshot to resume paging after.
 */
package com.belledor.piriidcore.models.comment

import com.google.firebase.firestore.DocumentSnapshot

data class CommentPagination(
    var lastDocumentSnapshot: DocumentSnapshot?,
    var comments: List<CommentBase> = ArrayList()
)
