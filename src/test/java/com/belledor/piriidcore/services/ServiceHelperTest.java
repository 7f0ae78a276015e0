/*
 * Tests the mail calls of ServiceHelper. A just-signed-up e-mail user is expected to receive an
 * activation mail, and then a password reset with the address in upper case. An unknown address
 * and an anonymous user are expected to be refused with fixed messages.
 */
package com.belledor.piriidcore.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.interfaces.UserTokenCallback;
import com.belledor.piriidcore.services.models.ResetPassword;

import org.junit.Test;

public class ServiceHelperTest extends PiriTestBase {

    /** The token CompleteEmailActivity passes on to BaseActivity.sendMail. */
    private String userToken() {
        Result<String> token = new Result<>();
        // Passes the token callback on to a Result, so that get() can wait for it and fail on an
        // error.
        PiriIdLogin.getInstance(app).getUserToken(new UserTokenCallback() {
            @Override
            public void onSuccess(String t) {
                token.onSuccess(t);
            }

            @Override
            public void onFailure(Exception e) {
                token.onFailure(e);
            }
        });
        return token.get();
    }

    @Test
    public void verifyMailThenResetPasswordForThatUser() {
        String email = signUp().getEmail();
        Result<Boolean> verify = new Result<>();
        // Uses the token of the user signed in at that moment, so the activation is for that user.
        new ServiceHelper(app).activationEmail(userToken(), verify);
        assertTrue(verify.get());
        PiriIdLogin.getInstance(app).signOut();

        Result<Boolean> reset = new Result<>();
        // The upper-cased address is still expected to succeed, so addresses are expected to match
        // without regard to case.
        new ServiceHelper(app).resetEmailPassWord(new ResetPassword(email.toUpperCase()), reset);
        assertTrue(reset.get());
    }

    @Test
    public void unknownAddressOrAnonymousUserGetNoMail() {
        Result<Boolean> reset = new Result<>();
        new ServiceHelper(app).resetEmailPassWord(new ResetPassword("nobody@mail.example"), reset);
        // An address with no account is expected to fail with "Reset Password Error".
        assertEquals("Reset Password Error", reset.error().getMessage());

        signInAnonymously();
        Result<Boolean> verify = new Result<>();
        new ServiceHelper(app).activationEmail(userToken(), verify);
        // An anonymous user's token is expected to fail with "Email Activation Error".
        assertEquals("Email Activation Error", verify.error().getMessage());
    }
}
