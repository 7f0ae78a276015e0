/*
 * Carries tag strings, empty by default, as a TAGS item for NewsDetailTagsViewHolder.
 */
package com.belledor.newsdetail.model

import com.belledor.newsdetail.viewholder.NewsDetailTagsViewHolder

data class NewsDetailTags (
    val tags: List<String> = listOf()
) : NewsDetailBase<NewsDetailTagsViewHolder>(NewsDetailContentType.TAGS)
