package com.belledor.jalmevex.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;
import server.OldApiService;

/**
 * The older version's API stand-in on 127.0.0.1. json_url names a host that does not resolve: the
 * JVM's HTTP proxy sends it to the stand-in. The application is the app's App, which extends the
 * older version's Controller.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OldApiTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected LocalServer server;

    @Before
    public void startOldApi() throws Exception {
        server = new LocalServer();
        new OldApiService().register(server);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        String url = server.url();
        System.setProperty("http.proxyPort", url.substring(url.lastIndexOf(':') + 1, url.length() - 1));
    }

    @After
    public void stopOldApi() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The screen, created, started, resumed and shown on the intent. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().visible().get();
    }
}
