package com.belledor.jalmevex.helper

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import androidx.core.content.ContextCompat

class UtilHelper {
@SuppressLint("ObsoleteSdkInt")
companion object {
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports connected. This does not test
        // internet reachability.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @JvmStatic
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        context.toast(message,duration)
    }

    @SuppressLint("ObsoleteSdkInt")
    @JvmStatic
    fun getColor(context: Context, id: Int): Int {
        // API 23 and later resolve through ContextCompat, while older versions use
        // Resources.getColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.getColor(context, id)
        } else {
            context.resources.getColor(id)
        }
    }
    @JvmStatic
    fun shareOperationOnSystemWithOutWhatsApp(context: Context,title:String,shareUrl:String,packageNameToExclude:String = "whatsapp"){
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sharingIntent.type="text/plain"

        // The chooser hides WhatsApp's contact picker component and the share targets whose
        // package name contains packageNameToExclude. The URL is sent as plain text,
        // with the title used as both subject and chooser title.
        val cn = ComponentName("com.whatsapp", "com.whatsapp.contact.picker.ContactPicker")
        val excluded = context.packageManager.queryIntentActivities(sharingIntent, 0)
            .filter { it.activityInfo.packageName.contains(packageNameToExclude) }
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        val names = (listOf<Parcelable>(cn) + excluded).toTypedArray()
        val chooser = Intent.createChooser(sharingIntent, title)
        // EXTRA_EXCLUDE_COMPONENTS takes a Parcelable array of ComponentName, hence
        // arrayOf<Parcelable>.
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, names)
        context.startActivity(chooser)
    }
    /**
     * @param context: you need to this.context
     * @param title: title/news title
     * @param shareUrl: news share web public url
     */
    @JvmStatic
    fun shareOperationOnSystem(context: Context,title:String,shareUrl:String){
        // Every system share goes through the chooser that excludes WhatsApp.
        shareOperationOnSystemWithOutWhatsApp(context,title,shareUrl)
    }
}
}
