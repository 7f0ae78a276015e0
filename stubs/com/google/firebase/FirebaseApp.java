// Stand-in for Firebase core's FirebaseApp: named apps kept in memory, no Google services.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    private final String name;
    private Context context;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static FirebaseApp initializeApp(Context context) {
        // Uses empty options, whereas Firebase reads them from resources and returns null when
        // they are missing.
        return initializeApp(context, new FirebaseOptions.Builder().build(), DEFAULT_APP_NAME);
    }

    /** An existing name is bound to the new context (each Robolectric test has a new Application). */
    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        FirebaseApp app = APPS.get(name);
        // Firebase throws for a name that is already initialized; here the existing app is reused
        // instead.
        if (app == null) APPS.put(name, app = new FirebaseApp(name));
        Context appContext = context.getApplicationContext();
        app.context = appContext != null ? appContext : context;
        return app;
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        return app;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getName() {
        return name;
    }
}
