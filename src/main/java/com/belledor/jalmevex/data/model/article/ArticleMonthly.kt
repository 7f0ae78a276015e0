/*
 * Immutable article record keyed by a required integer id.
 */
package com.belledor.jalmevex.data.model.article

data class ArticleMonthly(
        val id: Int,
        val title: String? = "",
        val shareUrl: String? = "",
        val content: String? = "",
        val newsDate: String? = "",
        val newsDateInMs: Long? = 0,
        val coverImageHorizontalPath: String? = "",
        val coverImageVerticalPath: String? = ""
)
