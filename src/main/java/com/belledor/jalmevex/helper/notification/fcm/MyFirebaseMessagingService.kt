/*
 * Receives FCM messages and, when the "notification_all" preference allows it, shows a local
 * notification that opens an activity chosen from the message's data keys. onMessageReceived
 * settles a title and body from the notification payload, falling back to the data map, and then
 * hands off to customNotificationView. That method applies the sound and vibrate preferences, adds
 * a big-picture or big-text style, and posts the result under the message's Id. The tap action
 * comes from getPendingIntent, which wraps createIntent in a synthetic back stack. The companion's
 * createNotificationIntentFromBundle does the same type-to-activity mapping from an Activity's
 * Bundle, but returns null for an unknown type instead of a default.
 */
package com.belledor.jalmevex.helper.notification.fcm

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.belledor.browser.BrowserActivity
import com.belledor.jalmevex.R
import com.belledor.jalmevex.ui.activities.ArticleDetailNavigationActivity
import com.belledor.jalmevex.ui.activities.NewsDetailActivity
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity
import com.belledor.jalmevex.ui.activities.TvNetLiveVideoActivity
import com.belledor.jalmevex.ui.activities.VideoGalleryActivity
import com.belledor.jalmevex.ui.fragments.photonavigation.NewPhotoGallery
import java.io.IOException
import java.net.URL
import java.net.URLConnection

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * These keys are read both from the FCM data map and from an Activity's extras Bundle, so they
     * must match the names the server sends.
     */
    companion object {
        val TAG = "FCM-MessagingService"
        /**
         * This one id is used for the builder and for the channel created on Android O and later;
         * if the two differ, the notification has no registered channel there.
         */
        val channelId = "channelId"
        val idTag = "Id"
        val titleTag = "Title"
        val contentTag = "Content"
        val messageStyleTag = "MsgStyle"
        val typeTag = "Type"
        val newsUrlTag = "NewsUrl"
        val colorTag = "Color"
        val imageTag = "Image"

        /**
         * Type codes map as follows: "1" news detail, "3" photo gallery fragment, "4" video
         * gallery, "5" article, "6" in-app browser, "7" live video. Any other code, or a missing
         * Type, gives null. A missing Id becomes 61, and a non-numeric Id throws
         * NumberFormatException from parseInt.
         */
        fun createNotificationIntentFromBundle(bnd: Bundle, context: Activity): Intent? {

            val id = bnd.getString(idTag)?.let {
                Integer.parseInt(it)
            } ?: 61

            val type = bnd.getString(typeTag)

            // Every branch inside let returns from the function itself, so the trailing elvis is
            // reached only when Type is absent.
            type?.let {
                return when (it) {
                    "1" -> {
                        Intent(context, NewsDetailActivity::class.java).apply {
                            putExtra("newsId", id)
                            // When the bundle has no Color, the news screen gets "#cb0102".
                            putExtra("categoryColor", bnd.getString(colorTag, "#cb0102"))
                        }
                    }
                    "3" -> {
                        Intent(context, SingleFragmentActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putInt("gallery_id", id)
                            }
                            putExtra(
                                SingleFragmentActivity.FRAGMENT_BUNDLE,
                                bundle
                            )
                            putExtra(
                                SingleFragmentActivity.FRAGMENT_NAME,
                                NewPhotoGallery::class.java.name
                            )
                        }
                    }
                    "4" -> {
                        Intent(context, VideoGalleryActivity::class.java).apply {
                            putExtra("newsId", id)
                        }
                    }
                    "5" -> {
                        Intent(context, ArticleDetailNavigationActivity::class.java).apply {
                            putExtra("ARTICLE_ID", id)
                        }
                    }
                    "6" -> {
                        // The URL comes from NewsUrl and may be null if the key is missing; the
                        // title falls back to an empty string.
                        Intent(context, BrowserActivity::class.java).apply {
                            putExtra(
                                "BROWSER_URL",
                                bnd.getString(newsUrlTag)
                            )
                            putExtra(
                                "BROWSER_TITLE",
                                bnd.getString(titleTag, "")
                            )
                            putExtra(
                                "BROWSER_TOOLBAR_COLOR",
                                ContextCompat.getColor(context, R.color.colorPrimary)
                            )
                            putExtra(
                                "BROWSER_TOOLBAR_TEXT_COLOR",
                                Color.WHITE
                            )
                            putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false)
                        }
                    }
                    "7" -> {
                        Intent(context, TvNetLiveVideoActivity::class.java)
                    }
                    else -> {
                        null
                    }
                }
            } ?: return null
        }
    }

    /**
     * Example: with no notification payload and data Title="A", Content="B", both fallbacks fire,
     * giving title "A" and content "B".
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d("Remote Messsage", remoteMessage.toString())

        var title: String?
        var content: String?

        remoteMessage.notification?.let {
            title = it.title ?: ""
            content = it.body ?: ""
        } ?: run {
            title = ""
            content = ""
        }

        if (title.isNullOrEmpty()) {
            title = remoteMessage.data[titleTag] ?: ""
        }

        if (content.isNullOrEmpty()) {
            content = remoteMessage.data[contentTag] ?: ""
        }

        // An unset preference counts as enabled, because getBooleanFromPref defaults to true.
        if (getBooleanFromPref("notification_all")) {

            // If either text is still empty after the fallbacks, nothing is shown and the message
            // is dropped without any log beyond the debug line.
            if (!content.isNullOrEmpty() && !title.isNullOrEmpty()) {
                customNotificationView(title!!, content!!, remoteMessage.data)
            }

        }
    }

    override fun handleIntentOnMainThread(intent: Intent?): Boolean {
        return super.handleIntentOnMainThread(intent)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

    }

    /**
     * Logs an analytics event only when the intent's extras carry an Id string, sending that Id
     * unparsed as newsId.
     */
    private fun sendEventToFireBase(intent: Intent?) {
        intent?.extras?.getString(idTag)?.let {
            val bundle = Bundle()
            bundle.putString("newsId", it)
            bundle.putString("platform", "android")
            FirebaseAnalytics.getInstance(applicationContext).logEvent("notification_recieve_and", bundle)
        }
    }

    /**
     * Data-map Title and Content take precedence over the passed texts: a payload title "X" with
     * data Title "Y" shows "Y". The Id defaults to 0 here, while the tap intent defaults to 61.
     */
    private fun customNotificationView(notificationTitle: String, notificationBody: String, additionalData: Map<String, String>) {

        val id = additionalData[idTag]?.let { Integer.parseInt(it) } ?: 0
        val title = additionalData[titleTag] ?: notificationTitle
        val body = additionalData[contentTag] ?: notificationBody

        val channelId = MyFirebaseMessagingService.channelId

        val notificationBuilder = NotificationCompat.Builder(this,channelId)
            .setSmallIcon(R.drawable.notification_new_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.app_logo))

            .setAutoCancel(true)
            .setContentIntent( getPendingIntent(additionalData) )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // The default notification ringtone is attached only when the preference is on or unset.
        if (getBooleanFromPref("notification_sound")) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(soundUri)
        }

        if (getBooleanFromPref("notification_vibrate")) {
            // The pattern alternates off and on durations, so the device waits one second and then
            // vibrates for one second.
            notificationBuilder.setVibrate(longArrayOf(1000, 1000))
        }

        // The style is chosen last so that it is applied to the builder after sound and vibration
        // are already set.
        val notification = messageStyle(
            additionalData[messageStyleTag],
            body,
            additionalData[imageTag],
            notificationBuilder)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating a channel that already exists with the same
        // values does nothing, so this is safe to repeat on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Posting under the same id replaces an earlier notification with that id, so two messages
        // without an Id overwrite each other (both use 0).
        notificationManager.notify(id, notification.build())

    }

    private fun getPendingIntent(additionalData: Map<String, String>) : PendingIntent {

        // The Id also serves as the request code. With FLAG_UPDATE_CURRENT, a later message with
        // the same Id replaces the extras of the earlier pending intent.
        val id = additionalData[idTag]?.let { Integer.parseInt(it) } ?: 61

        val notificationIntent = createIntent(additionalData)

        // The TaskStackBuilder recreates a synthetic back stack for up navigation
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this).run {
            // This adds the manifest-declared parent activities beneath the target, so pressing
            // back from the opened screen leads into the app rather than out of it.
            addNextIntentWithParentStack(notificationIntent)
            getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        return resultPendingIntent!!

    }


    /**
     * Reads the app's default SharedPreferences; any key never written reads as true.
     */
    private fun getBooleanFromPref(tag: String) : Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        return pref.getBoolean(tag, true)
    }

    /**
     * Only the exact string "BigPictureStyle" selects the picture style; null or any other value
     * falls back to big text.
     */
    private fun messageStyle(messageStyle : String?, content: String, image: String?, notificationBuilder: NotificationCompat.Builder) : NotificationCompat.Builder {
        return when (messageStyle) {
            "BigPictureStyle" -> {
                createBigPictureStyle(notificationBuilder, image)
            }

            else -> {
                createBigTextStyle(notificationBuilder, content)
            }
        }
    }

    private fun deneme() {
    }

    /**
     * The download runs on the calling thread. A null image string throws MalformedURLException,
     * which is an IOException, so the builder is then returned unstyled. The same happens when
     * BitmapFactory cannot decode the stream and returns null.
     */
    private fun createBigPictureStyle(notificationBuilder: NotificationCompat.Builder, image: String?) : NotificationCompat.Builder {
        var notificationImage: Bitmap? = null
        try {
            // The connection is wrapped for Firebase Performance monitoring, and use closes the
            // stream even if decoding throws.
            notificationImage = (FirebasePerfUrlConnection.instrument(URL(image).openConnection()) as URLConnection).getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
        }


        return notificationImage?.let {
            // bigLargeIcon(null) hides the large app logo while the notification is expanded, so
            // it does not sit beside the big picture.
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(null))
        } ?: notificationBuilder
    }

    private fun createBigTextStyle(notificationBuilder: NotificationCompat.Builder, content: String?) : NotificationCompat.Builder{

        return notificationBuilder
            .setStyle(NotificationCompat.BigTextStyle().bigText(content ?: ""))
    }


    /**
     * Mirrors createNotificationIntentFromBundle but never returns null: a missing Type, or a code
     * such as "2", opens NewsDetailActivity with no newsId extra at all.
     */
    fun createIntent(additionalData: Map<String, String>): Intent {

        val id = additionalData[idTag]?.let {
            Integer.parseInt(it)
        } ?: 61

        val type = additionalData[typeTag]

        type?.let {

            return when (it) {
                "1" -> {
                    Intent(this, NewsDetailActivity::class.java).apply {
                        putExtra("newsId", id)
                        // When the data map has no Color, the news screen gets "#cb0102".
                        putExtra("categoryColor", additionalData[colorTag] ?: "#cb0102")
                    }
                }
                "3" -> {
                    Intent(this, SingleFragmentActivity::class.java).apply {
                        val bundle = Bundle().apply {
                            putInt("gallery_id", id)
                        }
                        putExtra(
                            SingleFragmentActivity.FRAGMENT_BUNDLE,
                            bundle
                        )
                        putExtra(
                            SingleFragmentActivity.FRAGMENT_NAME,
                            NewPhotoGallery::class.java.name
                        )
                    }
                }
                "4" -> {
                    Intent(this, VideoGalleryActivity::class.java).apply {
                        putExtra("newsId", id)
                    }
                }
                "5" -> {
                    Intent(this, ArticleDetailNavigationActivity::class.java).apply {
                        putExtra(
                            "ARTICLE_ID",
                            id
                        )
                    }
                }
                "6" -> {
                    Intent(this, BrowserActivity::class.java).apply {
                        putExtra(
                            "BROWSER_URL",
                            additionalData[newsUrlTag]
                        )
                        putExtra(
                            "BROWSER_TITLE",
                            additionalData[titleTag] ?: ""
                        )
                        // The toolbar colour is resolved from colorPrimary when the intent is
                        // built, not when the browser opens.
                        putExtra(
                            "BROWSER_TOOLBAR_COLOR",
                            ContextCompat.getColor(
                                this@MyFirebaseMessagingService.applicationContext,
                                R.color.colorPrimary
                            )
                        )
                        putExtra(
                            "BROWSER_TOOLBAR_TEXT_COLOR",
                            Color.WHITE
                        )
                        putExtra("BROWSER_VISIBLE_BOTTOM_BAR", false)
                    }
                }
                "7" -> {
                    // The live-video screen takes no extras, so the Id parsed above is unused for
                    // this type.
                    Intent(this@MyFirebaseMessagingService, TvNetLiveVideoActivity::class.java)
                }
                else -> Intent(this, NewsDetailActivity::class.java).apply {
                }
            }
        } ?: return Intent(this, NewsDetailActivity::class.java).apply {
        }


    }

    /**
     * Copies src and then fades it from left to right. With DST_IN, each pixel keeps only the
     * alpha of the gradient at that point, so only the alpha of color matters, not its RGB. For
     * width 400, the fade runs from x=0 to x=300, and CLAMP leaves the last quarter fully
     * transparent.
     */
    private fun addGradient(src: Bitmap, color: Int): Bitmap {
        val width = src.width
        val height = src.height

        val finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        canvas.drawBitmap(src, 0f, 0f, null)

        val paint = Paint()

        val shader = LinearGradient(
            0f, 0f,
            (width - (width / 4)).toFloat(), 0f,
            color, Color.TRANSPARENT, Shader.TileMode.CLAMP
        )

        paint.setShader(shader)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        return finalBitmap
    }

}
