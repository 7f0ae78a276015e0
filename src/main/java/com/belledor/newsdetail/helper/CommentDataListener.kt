package com.belledor.newsdetail.helper

import com.belledor.newsdetail.viewholder.NewsDetailCommentsViewHolder
import com.belledor.piriidcore.models.comment.CommentBase
import com.belledor.piriidcore.models.comment.Counts

/**
 * Every exposed value is nullable; readers must handle each being absent.
 */
interface CommentDataListener {
    fun setNewsDetailCommentViewHolder(newsDetailCommentViewHolder: NewsDetailCommentsViewHolder)
    val counts : Counts?
    val comments : List<CommentBase>?
    val userVotes : Int?
}
