/*
 * One page of AllBookmarkItem results; hasMore has no default, so callers must always pass it.
 */
package com.belledor.piriidcore.models.comment

data class BookmarkPagination(
    var hasMore: Boolean,
    var data: List<AllBookmarkItem> = ArrayList()
)
