package com.belledor.piriidui.helper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.belledor.piriidcore.helper.FirebaseHelper
import kotlin.math.abs

/**
 * A comment row's text: the author's name in bold, a space, then the comment ("Ayşe Güzel yazı").
 * A blank name leaves only the comment.
 */
@BindingAdapter("commentName", "commentContent")
fun nameAndComment(view: TextView, name: String?, comment: String?) {
    val text = SpannableStringBuilder()
    if (!name.isNullOrBlank()) {
        text.append(name, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(' ')
    }
    view.text = text.append(comment ?: "")
}

/**
 * A user signed in with an account sees their name (without a display name, the "Okur-NNNN" the
 * comments show) and no log-in prompt; anonymous or signed-out users see only the prompt.
 */
@BindingAdapter("loginView")
fun setCommentSendViewForLoggedIn(userName: TextView, login: TextView) {
    val user = FirebaseHelper.getAuth(userName.context).currentUser
    val loggedIn = user != null && !user.isAnonymous
    userName.visibility = if (loggedIn) View.VISIBLE else View.GONE
    login.visibility = if (loggedIn) View.GONE else View.VISIBLE
    if (loggedIn) {
        userName.text = user!!.displayName?.takeIf { it.isNotBlank() } ?: "Okur-${abs(user.uid.hashCode() % 10000)}"
    }
}
