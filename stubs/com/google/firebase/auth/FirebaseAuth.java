// Stand-in for Firebase Auth: accounts kept in memory for the whole process, one current user per FirebaseApp.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Map<String, FirebaseUser> USERS = new HashMap<>();
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts null in every new process, whereas the real FirebaseAuth restores a signed-in user
     * saved by an earlier run of the app.
     */
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) INSTANCES.put(app.getName(), auth = new FirebaseAuth());
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public Task<AuthResult> signInAnonymously() {
        // Creates a new user on every call, whereas the real method returns the current user if an
        // anonymous user is already signed in.
        return signedIn(new FirebaseUser(null, null));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // The e-mail format and password strength are not checked, whereas the real method fails
        // on a malformed address or a password under six characters.
        FirebaseUser user = new FirebaseUser(email, password);
        synchronized (USERS) {
            if (USERS.containsKey(key(email)))
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            USERS.put(key(email), user);
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (USERS) {
            user = USERS.get(key(email));
        }
        // Both failures below are plain FirebaseAuthException here, whereas the real method raises
        // its invalid-user and invalid-credentials subclasses.
        if (user == null)
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        if (!password.equals(user.password))
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        return signedIn(user);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /** The listener is called (on the main looper) once now and after every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Verifies an account's e-mail, as opening the verification mail's link does; the stand-in's action code is the uid. */
    public Task<Void> applyActionCode(String code) {
        synchronized (USERS) {
            for (FirebaseUser user : USERS.values())
                if (user.getUid().equals(code)) {
                    user.emailVerified = true;
                    return Tasks.forResult(null);
                }
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The action code is invalid."));
    }

    static void changeEmail(FirebaseUser user, String email) throws FirebaseAuthException {
        synchronized (USERS) {
            FirebaseUser other = USERS.get(key(email));
            if (other != null && other != user)
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
            if (user.email != null) USERS.remove(key(user.email));
            USERS.put(key(email), user);
            user.email = email;
        }
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(() -> user);
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) post(l);
    }

    private void post(AuthStateListener l) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(l)) l.onAuthStateChanged(this);
        });
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
