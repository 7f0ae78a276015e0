/*
 * Drives the account screens (profile, settings, password reset, e-mail change and e-mail
 * completion) as Robolectric activities and checks their views, the intents they start, their
 * dialogs and the Firebase auth state. Each test that needs an account gets one from the base
 * class's signUp or signInAnonymously. The start, text and click helpers here cover activity
 * setup, reading a TextView, and a click followed by draining the main looper. The field, dialog
 * and press helpers come from LoginActivityTest, so changing them there changes these tests too.
 */
package com.belledor.piriidui;

import static com.belledor.piriidui.LoginActivityTest.dialog;
import static com.belledor.piriidui.LoginActivityTest.field;
import static com.belledor.piriidui.LoginActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.services.ServiceHelper;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class AccountScreensTest extends PiriTestBase {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and can be
     * found by id as soon as this returns.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Casts the view with this id to TextView, so a missing id gives a NullPointerException
        // and a non-text view gives a ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post work to the main looper, and idling it runs that work before the
        // test asserts on the effects.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void profileShowsTheSignedInUser() {
        FirebaseUser user = signUp();
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals(user.getEmail(), text(profile, R.id.user_email));
        // The expected name is derived from the uid, with the remainder taken before Math.abs: a
        // hashCode of -123456 gives -3456 and then "Okur-3456", so the suffix always lies between
        // 0 and 9999.
        assertEquals("Okur-" + Math.abs(user.getUid().hashCode() % 10000), text(profile, R.id.user_name));
    }

    @Test
    public void settingsListTheSignInMethodsAndOpenTheAccountScreens() {
        FirebaseUser user = signUp();
        SettingsActivity settings = start(SettingsActivity.class);
        // The expected text is the provider id, a colon and the address, as shown for an account
        // with a single password sign-in.
        assertEquals("password: " + user.getEmail(), text(settings, R.id.linked_accounts));
        click(settings, R.id.change_email);
        // getNextStartedActivity returns the latest started intent and removes it, so each click
        // is checked against its own intent.
        assertEquals(ChangeEmailActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.change_password);
        assertEquals(UpdatePasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordSendsTheResetMail() {
        FirebaseUser user = signUp();
        Result<String> token = new Result<>();
        // Passes the token callback through to a Result so the token can be read in order below.
        PiriIdLogin.getInstance(app).getUserToken(new com.belledor.piriidcore.interfaces.UserTokenCallback() {
            public void onSuccess(String t) { token.onSuccess(t); }
            public void onFailure(Exception e) { token.onFailure(e); }
        });
        Result<Boolean> known = new Result<>();
        new ServiceHelper(app).activationEmail(token.get(), known); // the service learns the account
        // The value is not used; reading it makes the test wait until activationEmail has answered
        // before the screen opens.
        known.get();

        UpdatePasswordActivity screen = start(UpdatePasswordActivity.class);
        field(screen, R.id.email_layout).setText(user.getEmail());
        click(screen, R.id.change_password_button);
        // The reset completes through the dialog with the reset_password_info message, and the
        // screen finishes only after its positive button is pressed.
        press(dialog(screen, R.string.reset_password_info), AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changePasswordRefusesABadOrUnknownAddressAndBackCloses() {
        ChangePasswordActivity screen = start(ChangePasswordActivity.class);
        // "reader@" has no domain, so it is refused on the field itself, before any request is
        // made.
        field(screen, R.id.email_layout).setText("reader@");
        click(screen, R.id.change_password_button);
        assertEquals(screen.getString(R.string.email_error), field(screen, R.id.email_layout).getError());
        // nanoTime gives an address that no account holds, so this request goes past local
        // validation.
        field(screen, R.id.email_layout).setText("nobody" + System.nanoTime() + "@mail.example");
        click(screen, R.id.change_password_button);
        Result.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the service knows no such account
        assertFalse(screen.isFinishing());
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeEmailGivesTheAccountTheNewAddress() {
        FirebaseUser user = signUp();
        ChangeEmailActivity screen = start(ChangeEmailActivity.class);
        // The old-address field is already filled in from the signed-in user when the screen
        // starts.
        assertEquals(user.getEmail(), field(screen, R.id.old_email_layout).getText().toString());
        String email = "moved" + System.nanoTime() + "@mail.example";
        field(screen, R.id.new_email_layout).setText(email);
        field(screen, R.id.new_email_again_layout).setText(email);
        click(screen, R.id.change_email);
        // Reads the live auth user rather than the FirebaseUser held above, so the change must
        // reach the auth instance that FirebaseHelper returns.
        assertEquals(email, FirebaseHelper.getAuth(app).getCurrentUser().getEmail());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeEmailRefusesTheSameAddressAndOneInUse() {
        // The first account only supplies an address that is already taken; the second signUp is
        // the user signed in when the screen opens.
        String taken = signUp().getEmail();
        FirebaseUser user = signUp();
        ChangeEmailActivity screen = start(ChangeEmailActivity.class);
        field(screen, R.id.new_email_layout).setText(user.getEmail());
        field(screen, R.id.new_email_again_layout).setText(user.getEmail());
        click(screen, R.id.change_email);
        // Entering the current address again is refused on the new-address field.
        assertEquals(screen.getString(R.string.new_email_error), field(screen, R.id.new_email_layout).getError());

        field(screen, R.id.new_email_layout).setText(taken);
        field(screen, R.id.new_email_again_layout).setText(taken);
        click(screen, R.id.change_email);
        // The exact text of the latest alert is compared, so rewording that string breaks this
        // test.
        assertEquals("Bu hesap bir başka hesap ile bağlantılı.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The failed change leaves the address unchanged and the screen open.
        assertEquals(user.getEmail(), FirebaseHelper.getAuth(app).getCurrentUser().getEmail());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void completeEmailSetsTheAddressSendsTheVerificationMailAndSignsOut() {
        FirebaseUser user = signInAnonymously();
        CompleteEmailActivity screen = start(CompleteEmailActivity.class);
        String email = "completed" + System.nanoTime() + "@mail.example";
        field(screen, R.id.email_layout).setText(email);
        click(screen, R.id.update_mail_button);
        press(dialog(screen, R.string.sended_emaid_verification_info), AlertDialog.BUTTON_POSITIVE);
        // The user object obtained before the change reports the new address, even though the
        // session is then signed out.
        assertEquals(email, user.getEmail());
        assertTrue(screen.isFinishing());
        assertNull(FirebaseHelper.getAuth(app).getCurrentUser());
    }
}
