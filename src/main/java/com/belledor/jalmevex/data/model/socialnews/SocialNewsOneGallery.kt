/*
 * Wraps exactly one social news item, which must be given at construction.
 */
package com.belledor.jalmevex.data.model.socialnews

data class SocialNewsOneGallery(
	var data: SocialNewsItem
)
