/*
 * Wraps the FirebaseAuth that FirebaseHelper returns for the given context: anonymous sign-in,
 * sign-out, reading and changing the user's email, and fetching an ID token. Calls that yield a
 * Task pass it to report, which waits for completion and answers the current LoginListener;
 * getUserToken answers the callback it is given instead.
 */
package com.belledor.piriidcore.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.interfaces.LoginListener;
import com.belledor.piriidcore.interfaces.UserTokenCallback;

/**
 * Account actions on the PiriId FirebaseApp. One instance per process; its results go to the
 * listener last set: code 0 when a call completed, code 1 with the exception when it failed.
 */
public class PiriIdLogin {

    private static PiriIdLogin instance;
    private Context context;
    private LoginListener loginListener;

    private PiriIdLogin(Context context) {
        this.context = context;
    }

    public static synchronized PiriIdLogin getInstance(Context context) {
        // The application context is stored, so no Activity is kept alive by the singleton; later
        // calls with other contexts still get this first instance.
        if (instance == null)
            instance = new PiriIdLogin(context.getApplicationContext());
        return instance;
    }

    public void setLoginListener(LoginListener loginListener) {
        // report reads this field when a task completes, so the listener set at that moment
        // receives the result, not the one set when the call began.
        this.loginListener = loginListener;
    }

    public void signInAnonymously() {
        report(FirebaseHelper.getAuth(context).signInAnonymously());
    }

    public void signOut() {
        // FirebaseAuth.signOut returns nothing, so no result reaches the listener.
        FirebaseHelper.getAuth(context).signOut();
    }

    /**
     * The signed-in user's address, or "" for an anonymous or signed-out user.
     */
    public String getMail() {
        FirebaseUser user = FirebaseHelper.getAuth(context).getCurrentUser();
        return user == null || user.getEmail() == null ? "" : user.getEmail();
    }

    public void changeEmailToUser(String email) {
        FirebaseUser user = FirebaseHelper.getAuth(context).getCurrentUser();
        if (user == null) {
            // Without a signed-in user the error goes directly to the listener with code 1; with
            // no listener it is dropped.
            if (loginListener != null)
                loginListener.onLoginError(1, new Exception("User not logged in!"));
        } else report(user.updateEmail(email));
    }

    /**
     * Asks for a fresh token, as the core service calls do.
     */
    public void getUserToken(UserTokenCallback callback) {
        FirebaseUser user = FirebaseHelper.getAuth(context).getCurrentUser();
        if (user == null) {
            callback.onFailure(new Exception("User not logged in!"));
            return;
        }
        // Exactly one of onSuccess and onFailure runs, and onFailure never receives null: a task
        // failing with no exception gets a generic one.
        user.getIdToken(true).addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null)
                callback.onSuccess(task.getResult().getToken());
            else
                callback.onFailure(task.getException() != null ? task.getException() : new Exception("Couldn't get user token"));
        });
    }

    private void report(Task<?> task) {
        task.addOnCompleteListener(result -> {
            if (loginListener == null) return;
            if (result.isSuccessful())
                loginListener.onLoginCompleted(0);
            else
                loginListener.onLoginError(1, result.getException());
        });
    }
}
