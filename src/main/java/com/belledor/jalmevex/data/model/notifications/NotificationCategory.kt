/*
 * Notification category whose equality and hash depend only on its id.
 */
package com.belledor.jalmevex.data.model.notifications

class NotificationCategory : SubscriptionBase {
    var id: Int = 0
    var mainCategoryId: Int? = null
    var parentCategoryId: Int? = null
    var name: String? = null
    var color: String? = null
    /**
     * A null name yields an empty string.
     */
    override val filterText: String
        get() = (if (name != null) name else "")!!

    /**
     * Name, color and parent ids are ignored; hashCode returns id to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return id == (other as NotificationCategory).id
    }

    override fun hashCode(): Int {
        return id
    }
}
