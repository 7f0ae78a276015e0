/*
 * Holds entity fields, title, category and url for the comments section, all defaulting to empty
 * strings, plus an optional comment data listener that also counts in equality.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.helper.CommentDataListener
import com.belledor.newsdetail.viewholder.NewsDetailCommentsViewHolder

data class NewsDetailComments(
    val entityId: String = "",
    val entityKey: String = "",
    val entityType: String = "",
    val title: String = "",
    val categoryId: String = "",
    val url: String = "",
    val commentDataListener : CommentDataListener? = null
) : NewsDetailBase<NewsDetailCommentsViewHolder>(NewsDetailContentType.COMMENTS)
