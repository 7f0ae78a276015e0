/*
 * Subscribes or unsubscribes this device to Firebase Cloud Messaging topics, with the add flag
 * choosing which; every method here ends in updateTopic. Pairs and map entries become topic names
 * joined by a hyphen, so ("league", "5") becomes "league-5".
 */
package com.belledor.jalmevex.helper.notification

import androidx.core.util.Pair
import com.google.firebase.messaging.FirebaseMessaging

object TagHelper {

    fun updateTopics(add: Boolean, vararg notificationTopics: String) {
        notificationTopics.forEach { notificationTopic ->
            updateTopic(add, notificationTopic)
        }
    }

    fun updateTopic(add: Boolean, notificationTopic: String) {
        if (add)
            FirebaseMessaging.getInstance().subscribeToTopic(notificationTopic)
        else
            FirebaseMessaging.getInstance().unsubscribeFromTopic(notificationTopic)
    }

    /**
     * idList is not read; only notificationPairs decide which topics change.
     */
    fun updateOneSignalNotificationTagList(
        add: Boolean,
        notificationPairs: List<Pair<String, String>>, idList: List<Int>?) {

        notificationPairs.forEach {
            updateTopic(add, "${it.first}-${it.second}")
        }
    }

    /**
     * Subscribes only, never unsubscribes; a null map changes nothing, and a key with an empty
     * list adds no topic.
     */
    fun resetOneSignalTags(subscriptions: HashMap<String, List<String>>?) {
        subscriptions?.forEach {
            it.value.forEach { value ->
                updateTopic(true, "${it.key}-$value")
            }
        }
    }
}
