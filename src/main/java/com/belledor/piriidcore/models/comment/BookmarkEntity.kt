/*
 * Describes the bookmarked item with its own category pair plus a list of BookmarkCategory
 * entries; every field has a default, so it can be built without arguments, and only id is
 * mutable.
 */
package com.belledor.piriidcore.models.comment

data class BookmarkEntity(
    val categories: List<BookmarkCategory> = listOf(),
    val categoryId: String = "",
    val categoryName: String = "",
    var id: String = "",
    val image: String = "",
    val key: String = "",
    val mainCategoryId: String = "",
    val mainCategoryName: String = "",
    val title: String = "",
    val type: String = "",
    val url: String = ""
)
