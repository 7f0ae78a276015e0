package com.belledor.piriidcore.helper;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.belledor.piriidcore.R;

/**
 * Access to the PiriId FirebaseApp, the one PiriIdAuth.init names R.string.second_db, and to its
 * auth and Firestore. Until init has run, every call throws IllegalStateException.
 */
public class FirebaseHelper {

    public static FirebaseApp getFirebaseApp(Context context) {
        return FirebaseApp.getInstance(context.getString(R.string.second_db));
    }

    public static FirebaseAuth getAuth(Context context) {
        return FirebaseAuth.getInstance(getFirebaseApp(context));
    }

    public static FirebaseFirestore getDB(Context context) {
        return FirebaseFirestore.getInstance(getFirebaseApp(context));
    }

    /**
     * An anonymous user counts as logged in too.
     */
    public static boolean isLoggedIn(Context context) {
        return getAuth(context).getCurrentUser() != null;
    }

    public static boolean isAnonymouslyLoggedIn(Context context) {
        FirebaseUser user = getAuth(context).getCurrentUser();
        return user != null && user.isAnonymous();
    }
}
