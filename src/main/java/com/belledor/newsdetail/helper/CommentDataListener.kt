/*
 * Gives the comments view holder its counts, comments and user votes and receives that holder;
 * each getter may return null.
 */
package com.belledor.newsdetail.helper

import com.belledor.newsdetail.viewholder.NewsDetailCommentsViewHolder
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.Counts

interface CommentDataListener {
    fun setNewsDetailCommentViewHolder(newsDetailCommentViewHolder: NewsDetailCommentsViewHolder)
    fun getCounts(): Counts?
    fun getComments(): List<CommentBase>?
    fun getUserVotes(): Int?
}
