/*
 * Wraps search results in a non-null list with no default.
 */
package com.belledor.jalmevex.data.model.search

data class SearchModel(
    var searchResult: List<SearchItemModel>
)
