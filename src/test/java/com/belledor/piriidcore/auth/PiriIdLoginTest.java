/*
 * Tests sign-in on top of PiriTestBase, which starts each test with no user. One test expects init
 * to report success and an anonymous sign-in to finish with code 0. Another signs up by e-mail,
 * signs out, and changes an address both to one already taken and to a new one.
 */
package com.belledor.piriidcore.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belledor.piriidcore.PiriTestBase;
import com.belledor.piriidcore.Result;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.belledor.piriidcore.interfaces.LoginListener;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PiriIdLoginTest extends PiriTestBase {

    /**
     * The listener records completion codes as Integers and errors as Exceptions, in the order
     * they arrive. The list belongs to the test instance.
     */
    private final List<Object> events = new ArrayList<>();
    private final LoginListener listener = new LoginListener() {
        @Override
        public void onLoginCompleted(int codes) {
            events.add(codes);
        }

        @Override
        public void onLoginError(int code, Exception e) {
            events.add(e);
        }
    };

    @Test
    public void appStartSignsInAnonymously() {
        Result<Boolean> init = new Result<>();
        PiriIdAuth.init(app, init);
        // init is expected to report true even though, after the base class signed out, no user is
        // logged in.
        assertTrue(init.get());
        assertFalse(FirebaseHelper.isLoggedIn(app));

        PiriIdLogin.getInstance(app).setLoginListener(listener);
        PiriIdLogin.getInstance(app).signInAnonymously();
        Result.await(() -> !events.isEmpty());
        assertEquals(List.of(0), events);
        assertTrue(FirebaseHelper.isLoggedIn(app) && FirebaseHelper.isAnonymouslyLoggedIn(app));
        // An anonymous user is expected to give an empty mail string.
        assertEquals("", PiriIdLogin.getInstance(app).getMail());
    }

    @Test
    public void emailSignUpSignInSignOutAndEmailChange() {
        String first = signUp().getEmail();
        assertFalse(FirebaseHelper.isAnonymouslyLoggedIn(app));
        assertEquals(first, PiriIdLogin.getInstance(app).getMail());
        PiriIdLogin.getInstance(app).signOut();
        assertFalse(FirebaseHelper.isLoggedIn(app));

        String second = signUp().getEmail();
        PiriIdLogin.getInstance(app).setLoginListener(listener);
        PiriIdLogin.getInstance(app).changeEmailToUser(first);
        Result.await(() -> !events.isEmpty());
        // Changing to the first user's address is expected to fail with a collision and to leave
        // the current address unchanged.
        assertTrue(events.get(0) instanceof FirebaseAuthUserCollisionException);
        assertEquals(second, PiriIdLogin.getInstance(app).getMail());

        PiriIdLogin.getInstance(app).changeEmailToUser("new-" + second);
        // The second change is expected to finish as event index 1, with code 0.
        Result.await(() -> events.size() == 2);
        assertEquals(0, events.get(1));
        PiriIdLogin.getInstance(app).signOut();

        // Signing in with the new address and the password that signUp set shows that the change
        // was stored.
        FirebaseHelper.getAuth(app).signInWithEmailAndPassword("new-" + second, "secret12");
        Result.await(() -> FirebaseHelper.isLoggedIn(app));
        assertEquals("new-" + second, PiriIdLogin.getInstance(app).getMail());
    }
}
