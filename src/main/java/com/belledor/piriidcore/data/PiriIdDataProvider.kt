/*
 * Reads and writes a signed-in user's per-app notification topic subscriptions and per-app extras
 * in Firestore, one document per user uid, with data nested under the inherited appId. The add and
 * remove methods turn (key, topic) pairs into a nested map through getAsHashMap, then pass it to
 * one of two update routines. Both routines fetch the user's document first: they create it with
 * set when it is absent and patch it with dotted field paths when it exists. Every public method
 * checks login through FirebaseHelper before touching Firestore and reports through the Callback,
 * failing with a FirebaseAuthException when no user is logged in.
 */
package com.belledor.piriidcore.data

import android.content.Context
import android.util.Log
import androidx.core.util.Pair
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.belledor.piriidcore.helper.FirebaseHelper
import com.belledor.piriidcore.interfaces.Callback

/**
 * The private constructor forces callers through getInstance, so one instance and its FirebaseApp
 * are reused.
 */
class PiriIdDataProvider private constructor(firebaseApp: FirebaseApp) : DataProviderBase(firebaseApp) {

    /**
     * Marks each topic true under its key. For example, pairs (news, a) and (news, b) become
     * {news: {a: true, b: true}}. Each topic is written as its own field, so topics already stored
     * under news are kept.
     */
    fun addNotificationSubscription(callback: Callback<Boolean>, vararg notificationSubscriptions: Pair<String, String>) {
        val notificationMap = getAsHashMap(true, *notificationSubscriptions)
        updateNotificationSubscription(callback, notificationMap)
    }

    /**
     * Builds the same map as addNotificationSubscription, but writes each key's whole topic map in
     * one update. On an existing document, news's stored topics are replaced by only the given
     * ones.
     */
    fun addNotificationSubscriptionOneElement(callback: Callback<Boolean>, vararg notificationSubscriptions: Pair<String, String>) {
        val notificationMap = getAsHashMap(true, *notificationSubscriptions)
        updateNotificationSubscriptionOneElement(callback, notificationMap)
    }

    /**
     * FieldValue.delete() as the value makes each per-topic update remove that field. Afterwards,
     * keys left with no topics are deleted too.
     */
    fun removeNotificationSubscription(callback: Callback<Boolean>, vararg notificationSubscriptions: Pair<String, String>) {
        val notificationMap = getAsHashMap(FieldValue.delete(), *notificationSubscriptions)
        updateNotificationSubscription(callback, notificationMap)
    }

    @Suppress("UNCHECKED_CAST")
    fun getNotificationSubscriptions(callback: Callback<HashMap<String, List<String>>>) {
        // Returns, for each key under appId, the topics stored as true. For example, {news: {a:
        // true, b: false}} yields {news: [a]}. A missing document gives an empty map.
        if (FirebaseHelper.isLoggedIn(firebaseApp.applicationContext)) firestore.collection(NOTIFICATION_COLLECTION).document(FirebaseAuth.getInstance(firebaseApp).currentUser!!.uid).get().addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                val data: HashMap<String, List<String>> = HashMap()
                if (it.result?.exists()!!) {
                    (it.result?.get(appId) as Map<String, Any?>?)?.forEach { notificationEntry ->
                        val topicList = mutableListOf<String>()
                        (notificationEntry.value as Map<String, Any?>).forEach toplist@{ topic ->
                            if (!(topic.value as Boolean)) return@toplist else topicList.add(topic.key)
                        }
                        // Keys whose topics are all false are left out rather than mapped to an
                        // empty list.
                        if (topicList.isNotEmpty()) data[notificationEntry.key] = topicList
                    }
                }
                callback.onSuccess(data)
            } else callback.onFailure(it.exception)
        } else callback.onFailure(FirebaseAuthException("FireBaseAuth", "Not Logged in!"))
    }

    /**
     * Groups pairs by first into nested maps and gives every second the same value. Duplicate
     * pairs overwrite with an equal value. A pair with a null part is logged and skipped, so
     * all-null input yields an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getAsHashMap(value: Any, vararg notificationSubscriptions: Pair<String, String>): HashMap<String, Any> {
        val notificationMap: HashMap<String, Any> = HashMap()
        notificationSubscriptions.forEach { pair ->
            if (pair.first != null && pair.second != null) {
                // The inner map is created the first time a key is seen, so later pairs with that
                // key add to it.
                if (!notificationMap.containsKey(pair.first!!)) notificationMap[pair.first!!] = HashMap<String, Any>()
                (notificationMap[pair.first!!] as HashMap<String, Any>)[pair.second!!] = value
            } else Log.w("Notification Subs", "addNotificationSubscription: Pair key-values cannot be null! -> ${pair.first}:${pair.second}")
        }
        return notificationMap
    }

    /**
     * The document is read first because a Firestore update fails on a missing document. When the
     * document exists, each topic becomes its own update at a path such as appId.news.a. After
     * each update succeeds, the document is read again to check whether that key still holds any
     * topics.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateNotificationSubscription(callback: Callback<Boolean>, map: HashMap<String, Any>) {
        if (FirebaseHelper.isLoggedIn(firebaseApp.applicationContext)) {
            with(firestore.collection(NOTIFICATION_COLLECTION).document(FirebaseAuth.getInstance(firebaseApp).currentUser!!.uid)) {

                get().addOnCompleteListener {
                    if (it.isSuccessful) {
                        if (it.result != null && !it.result!!.exists()) {
                            val initialMap = HashMap<String, Any>()
                            // Nesting the map under appId keeps each application's subscriptions
                            // apart within the one user document.
                            initialMap[appId] = map
                            set(initialMap).addOnCompleteListener { set ->
                                if (set.isSuccessful) callback.onSuccess(true) else callback.onFailure(set.exception)
                            }
                        } else {
                            for (topicSubscriptionsEntry in map) {
                                for (topic in topicSubscriptionsEntry.value as Map<String, Any>) {
                                    // A dotted path targets a single nested field, leaving sibling
                                    // topics and keys untouched; with a delete value the field is
                                    // removed.
                                    it.result?.reference?.update("${appId}.${topicSubscriptionsEntry.key}.${topic.key}", topic.value)?.addOnCompleteListener { task ->
                                        if (task.isSuccessful) {
                                            this.get().addOnCompleteListener { result ->
                                                if (result.isSuccessful) {
                                                    for (key in map.keys) {
                                                        // A key still holding at least one topic counts as
                                                        // success with no further write. For example, after
                                                        // removing news.a from {news: {a, b}}, news still
                                                        // has b and stays.
                                                        if ((result.result?.data!![appId]!! as Map<String, Map<String, Boolean>>)[key] != null && (result.result?.data!![appId]!! as Map<String, Map<String, Boolean>>)[key]!!.keys.isNotEmpty()) {
                                                            callback.onSuccess(true)
                                                            continue
                                                        }
                                                        val remove = HashMap<String, Any>()
                                                        remove[key] = FieldValue.delete()
                                                        // Drop the topic entry once it has no subscriptions left
                                                        update("${appId}.${key}", FieldValue.delete()).addOnCompleteListener { updated -> if (updated.isSuccessful) callback.onSuccess(true) else callback.onSuccess(true) }
                                                    }
                                                } else callback.onFailure(result.exception)
                                            }
                                        } else callback.onFailure(task.exception)
                                    }
                                }
                            }
                        }
                    } else callback.onFailure(it.exception)
                }
            }
        } else callback.onFailure(FirebaseAuthException("FireBaseAuth", "Not Logged in!"))
    }

    /**
     * Unlike updateNotificationSubscription, this skips the re-read and the cleanup of empty keys.
     */
    private fun updateNotificationSubscriptionOneElement(callback: Callback<Boolean>, map: HashMap<String, Any>) {
        if (FirebaseHelper.isLoggedIn(firebaseApp.applicationContext)) {
            with(firestore.collection(NOTIFICATION_COLLECTION).document(FirebaseAuth.getInstance(firebaseApp).currentUser!!.uid)) {

                get().addOnCompleteListener {
                    if (it.isSuccessful) {
                        if (!it.result!!.exists()) {
                            val initialMap = HashMap<String, Any>()
                            initialMap[appId] = map
                            set(initialMap).addOnCompleteListener { set ->
                                if (set.isSuccessful) callback.onSuccess(true) else callback.onFailure(set.exception)
                            }
                        } else {
                            // Issues one update per key and calls the callback once for each key
                            // written.
                            for (topicSubscriptionsEntry in map) it.result!!.reference.update(hashMapOf("${appId}.${topicSubscriptionsEntry.key}" to topicSubscriptionsEntry.value)).addOnCompleteListener { task ->
                                if (task.isSuccessful) callback.onSuccess(true) else callback.onFailure(task.exception)
                            }
                        }
                    } else callback.onFailure(it.exception)
                }
            }
        } else callback.onFailure(FirebaseAuthException("FireBaseAuth", "Not Logged in!"))
    }

    /**
     * Extras is a piriId feature that works for appIds. It can be used to store data on piriId for particular applications.
     */
    fun <T> getExtras(clazz: Class<T>, callback: Callback<T>) {
        // Turns the raw Firestore value under appId into clazz by going through a Gson JSON tree.
        // An existing document without an appId field yields null.
        if (FirebaseHelper.isLoggedIn(firebaseApp.applicationContext)) firestore.collection(EXTRAS).document(FirebaseAuth.getInstance(firebaseApp).currentUser!!.uid).get().addOnCompleteListener {
            if (it.isSuccessful && it.result != null) {
                if (it.result != null && it.result!!.exists()) {
                    val gson = Gson()
                    val json = gson.toJsonTree(it.result!!.get(appId))
                    callback.onSuccess(gson.fromJson(json, clazz))
                } else try {
                    // With no document, the caller gets a new instance from clazz's no-argument
                    // constructor, or null when one cannot be built.
                    callback.onSuccess(clazz.newInstance())
                } catch (e: Exception) {
                    callback.onSuccess(null)
                }
            } else callback.onFailure(it.exception)
        } else callback.onFailure(FirebaseAuthException("FireBaseAuth", "Not Logged in!"))
    }

    /**
     * Extras is a piriId feature that works for appIds. It can be used to store data on piriId for particular applications.
     */
    fun <T> setExtras(extras: T, callback: Callback<T>) {
        if (FirebaseHelper.isLoggedIn(firebaseApp.applicationContext)) {
            val map = hashMapOf<String, Any>()
            // Round-tripping through JSON hands Firestore plain maps, lists and primitives instead
            // of the object; Gson reads numbers back as doubles. The merged set below keeps other
            // apps' entries and stored fields that extras leaves out.
            map[appId] = Gson().fromJson(Gson().toJson(extras), Map::class.java)
            firestore.collection(EXTRAS).document(
                    FirebaseAuth.getInstance(firebaseApp).currentUser!!.uid).set(map, SetOptions.merge()).addOnCompleteListener {
                // On a successful write the callback fires only when extras is non-null.
                if (it.isSuccessful) { if (extras != null) callback.onSuccess(extras) } else callback.onFailure(it.exception)
            }
        } else callback.onFailure(FirebaseAuthException("FireBaseAuth", "Not Logged in!"))
    }

    companion object {

        /**
         * Cached instance, created and read only inside the synchronized getInstance.
         */
        private var dataProvider: PiriIdDataProvider? = null
        /**
         * Public, so other code can reach the same collection; each document in it is named by a
         * user uid.
         */
        const val NOTIFICATION_COLLECTION = "notification_subscriptions"

        private const val EXTRAS = "extras"

        /**
         * @param context Application context
         * @return Singleton instance of PiriIdDataProvider object
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PiriIdDataProvider {
            // Only the first caller's context picks the FirebaseApp, and later calls return that
            // same instance whatever context they pass.
            if (dataProvider == null) dataProvider = PiriIdDataProvider(FirebaseHelper.getFirebaseApp(context))
            return dataProvider!!
        }
    }
}
