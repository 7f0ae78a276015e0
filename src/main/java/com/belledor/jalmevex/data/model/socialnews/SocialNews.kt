/*
 * Wraps a nullable list of social news items, which stays null until assigned.
 */
package com.belledor.jalmevex.data.model.socialnews

class SocialNews {
    var data: List<SocialNewsItem>? = null
}
