/*
 * Derives display values from Firebase user data, falling back in order and returning an empty
 * string rather than null for the name.
 */
package com.belledor.jalmevex.helper

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo

fun getUserPhoto(userInfoList: List<UserInfo>): String? {
val firstOfNotNull = userInfoList.firstOrNull { it.photoUrl != null }
return firstOfNotNull?.photoUrl?.toString()
}

fun getUserName(user: FirebaseUser?): String {
if (user == null) {
    return ""
}
// A blank display name falls back to the email, and if both are null the result is "".
val userName = if(!user.displayName.isNullOrBlank()) user.displayName else user.email
return userName ?: ""
}
