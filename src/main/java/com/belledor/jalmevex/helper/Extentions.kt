/*
 * Small Kotlin shortcuts for views and contexts: haptic feedback, show/hide, toasts and joining a
 * string pair.
 */
package com.belledor.jalmevex.helper

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.core.util.Pair

fun View.vibrate() {
// Enabling this first matters because performHapticFeedback does nothing on a view whose haptic
// feedback is disabled.
isHapticFeedbackEnabled = true
performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

fun View.setVisibility(isVisible: Boolean) {
// Hiding uses GONE, not INVISIBLE, so a hidden view also gives up its layout space.
visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun visibility(view: View, isVisible: Boolean) {
view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) =
Toast.makeText(this, message, duration).show()


fun Pair<String, String>.asString(separator: String): String {
return first + separator + second
}
