/*
 * Pairs a category id and name with its main category's id and name, all empty by default.
 */
package com.belledor.piriidcore.models.comment

data class BookmarkCategory(
    val categoryId: String = "",
    val categoryName: String = "",
    val mainCategoryId: String = "",
    val mainCategoryName: String = ""
)
