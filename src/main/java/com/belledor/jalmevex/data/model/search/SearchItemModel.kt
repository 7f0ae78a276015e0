/*
 * Holds one search result; every field is nullable with a null default, so any subset may be
 * absent.
 */
package com.belledor.jalmevex.data.model.search

/**
 * As a data class, equality, hashCode and copy cover all 21 properties, unlike the id-only
 * equality of NotificationCategory.
 */
data class SearchItemModel (
    var id: Int? = null,
    var title: String? = null,
    var spot: String? = null,
    var hasVideo: Boolean? = null,
    var hasGallery: Boolean? = null,
    var hasAuthor: Boolean? = null,
    var image: String? = null,
    var imageVertical: String? = null,
    var contentType: Int? = null,
    var newsDate: String? = null,
    var url: String? = null,
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var mainCategoryId: Int? = null,
    var mainCategoryName: String? = null,
    var imageFilePath: String? = null,
    var videoFilePath: String? = null,
    var authorName: String? = null,
    var extraFilePath: String? = null,
    var agencyName: String? = null,
    var ratio: Boolean? = null,
)
