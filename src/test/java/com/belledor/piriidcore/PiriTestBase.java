package com.belledor.piriidcore;

import android.app.Application;

import com.belledor.piriidcore.auth.PiriIdAuth;
import com.belledor.piriidcore.auth.PiriIdLogin;
import com.belledor.piriidcore.helper.FirebaseHelper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.CoreService;
import server.LocalServer;

/**
 * Starts the app's part as App.onCreate does (default FirebaseApp, PiriIdAuth.init) with no user
 * signed in, and the core service stand-in, to which the setting jalmevex.server.url sends requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PiriTestBase {
    protected Application app;
    protected LocalServer server;
    private static int users;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        PiriIdAuth.init(app);
        ShadowLooper.idleMainLooper();
        PiriIdLogin.getInstance(app).signOut();
        server = new LocalServer().start();
        new CoreService(FirebaseHelper.getDB(app)).register(server);
        System.setProperty("jalmevex.server.url", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("jalmevex.server.url");
        server.stop();
    }

    /** Signs up a new e-mail user, as the login screen does, and returns them signed in. */
    protected FirebaseUser signUp() {
        String email = "reader" + (++users) + "-" + System.nanoTime() + "@mail.example";
        FirebaseHelper.getAuth(app).createUserWithEmailAndPassword(email, "secret12");
        ShadowLooper.idleMainLooper();
        return FirebaseHelper.getAuth(app).getCurrentUser();
    }

    protected FirebaseUser signInAnonymously() {
        PiriIdLogin.getInstance(app).signInAnonymously();
        ShadowLooper.idleMainLooper();
        return FirebaseHelper.getAuth(app).getCurrentUser();
    }
}
