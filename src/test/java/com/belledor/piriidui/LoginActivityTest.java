/*
 * Tests the form that LoginActivity shows for either signing up or logging in, chosen by its
 * IS_LOGIN extra. Each test fills the three fields, presses the action button, and checks the
 * field errors, the verification dialog, the activity result and the Firebase auth user. The
 * static helpers field, dialog and press are also imported by AccountScreensTest, so their
 * signatures are shared.
 */
package com.belledor.piriidui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class LoginActivityTest extends PiriTestBase {

    /** Starts the form as the drawer does, fills it in and presses its button. */
    private LoginActivity submit(boolean isLogin, String email, String password, String again) {
        // Builds a new activity on every call, so repeated submits in one test start from empty
        // fields and no errors.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("IS_LOGIN", isLogin)).setup().get();
        field(activity, R.id.email_layout).setText(email);
        field(activity, R.id.password_layout).setText(password);
        // The confirmation field is filled even in login mode, where the tests pass "".
        field(activity, R.id.password_again_layout).setText(again);
        activity.findViewById(R.id.action_button).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static EditText field(Activity activity, int layoutId) {
        // Fields are found by their TextInputLayout id; the EditText inside receives the text and
        // is also where the errors are read.
        return ((TextInputLayout) activity.findViewById(layoutId)).getEditText();
    }

    /** Waits for the dialog with this message (the mail is sent to the local server) and returns it. */
    static AlertDialog dialog(Activity activity, int message) {
        // Checks the message as well as the presence of a dialog, since an earlier dialog could
        // still be the latest one.
        Result.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && activity.getString(message).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog, int button) {
        // Looks the button up on the dialog, so the dialog must already be showing when this is
        // called.
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String newEmail() {
        // nanoTime keeps each generated address distinct across calls and runs.
        return "new" + System.nanoTime() + "@mail.example";
    }

    @Test
    public void signUpCreatesTheAccountAndSendsTheVerificationMail() {
        String email = newEmail();
        LoginActivity activity = submit(false, email, "secret12", "secret12");

        press(dialog(activity, R.string.sended_emaid_verification_info), AlertDialog.BUTTON_POSITIVE);
        assertEquals(email, FirebaseHelper.getAuth(app).getCurrentUser().getEmail());
        assertTrue(activity.isFinishing());
        // RESULT_OK is what the caller receives once the verification dialog has been confirmed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void logInWithAVerifiedAddressReturnsToTheCaller() {
        FirebaseUser user = signUp();
        // The uid is passed as the action code before signing out; the test then expects login to
        // go straight through, with no verification dialog.
        FirebaseHelper.getAuth(app).applyActionCode(user.getUid());
        signOutNow();

        // Logging in with secret12 works only if that is the password signUp set.
        LoginActivity activity = submit(true, user.getEmail(), "secret12", "");
        assertEquals(user.getUid(), FirebaseHelper.getAuth(app).getUid());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongPasswordIsShownOnItsField() {
        FirebaseUser user = signUp();
        signOutNow();

        LoginActivity activity = submit(true, user.getEmail(), "wrong123", "");
        // A wrong password sets the error on the password field, leaves no user signed in and
        // keeps the form open.
        assertEquals(activity.getString(R.string.piri_id_wrong_password), field(activity, R.id.password_layout).getError());
        assertNull(FirebaseHelper.getAuth(app).getCurrentUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnverifiedAddressMustBeVerifiedAndCancelSignsOut() {
        FirebaseUser user = signUp();
        signOutNow();

        LoginActivity activity = submit(true, user.getEmail(), "secret12", "");
        // The neutral button, not the positive one, is the path whose sign-out is checked next.
        press(dialog(activity, R.string.sended_emaid_verification_info), AlertDialog.BUTTON_NEUTRAL);
        assertNull(FirebaseHelper.getAuth(app).getCurrentUser());
    }

    @Test
    public void badEmailShortPasswordAndMismatchedPasswordsAreRefused() {
        // Three separate submits, each refused on a different field; here a five-character
        // password is refused, while the eight-character secret12 passes in the other tests.
        LoginActivity activity = submit(false, "not-an-email", "secret12", "secret12");
        assertEquals(activity.getString(R.string.email_error), field(activity, R.id.email_layout).getError());
        activity = submit(false, newEmail(), "12345", "12345");
        assertEquals(activity.getString(R.string.piri_id_password_error), field(activity, R.id.password_layout).getError());
        activity = submit(false, newEmail(), "secret12", "secret13");
        assertEquals(activity.getString(R.string.piri_id_password_mismatch), field(activity, R.id.password_again_layout).getError());
        // None of the refused submits leaves a user signed in.
        assertNull(FirebaseHelper.getAuth(app).getCurrentUser());
    }

    private void signOutNow() {
        FirebaseHelper.getAuth(app).signOut();
        // Auth state listeners may post to the main looper, so it is drained before the next step.
        ShadowLooper.idleMainLooper();
    }
}
