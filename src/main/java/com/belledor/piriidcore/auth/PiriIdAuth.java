/*
 * Sets up third-party sign-in SDKs at startup: Facebook and a secondary named Firebase app are
 * configured before init returns, while Twitter is configured only after Remote Config has been
 * fetched and activated, so its consumer credentials can come from the server. The caller learns
 * that Twitter is ready only through the optional callback, which runs from the nested completion
 * listeners.
 */
package com.belledor.piriidcore.auth;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.belledor.piriidcore.R;
import com.belledor.piriidcore.interfaces.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import java.lang.ref.WeakReference;

public class PiriIdAuth {
    public static void init(Application application, Callback<Boolean> successCallback) {
        String packageName = application.getPackageName();
        // The Facebook app id is looked up by name in the host app's package rather than through
        // R, so the embedding app supplies its own facebook_app_id string.
        int facebookIdResId = application.getResources().getIdentifier("facebook_app_id", "string", packageName);

        FacebookSdk.setApplicationId(application.getString(facebookIdResId));
        FacebookSdk.sdkInitialize(application);
        AppEventsLogger.activateApp(application);

        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId(application.getResources().getString(R.string.firebase_application_id_for_firebase))
                .setProjectId(application.getResources().getString(R.string.firebase_project_id_for_firebase))
                .setApiKey(application.getResources().getString(R.string.project_api_key_for_firebase))
                .setDatabaseUrl(application.getResources().getString(R.string.piri_firebase_database_url))
                .setStorageBucket(application.getResources().getString(R.string.piri_firebase_storage_url))
                .build();

        // Registered under a name taken from resources so it sits beside the default FirebaseApp;
        // initializing the same name twice throws, so init should run once per process.
        FirebaseApp.initializeApp(application,
                options,
                application.getResources().getString(R.string.second_db));

        // The listeners below keep only a weak reference to the context, which is later handed to
        // the Twitter config builder.
        WeakReference<Context> weakApplicationContext = new WeakReference<>(application);

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A cache expiration of zero requests fresh values on every init. The listener runs
        // whether or not the fetch succeeded, so a failed fetch still leads to Twitter setup with
        // earlier activated or bundled values.
        mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Fetched values become visible to getString only after activate completes, which
                // is why the reads are nested inside this second listener.
                mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> activateTask) {

                // Remote config values take precedence; bundled resources are the fallback
                String consumerKey = mFirebaseRemoteConfig.getString("TWITTER_CONSUMER_KEY");
                // With no TWITTER_CONSUMER_KEY on the server, the lookup yields nothing usable and
                // the bundled key is used instead; the secret below follows the same rule.
                if (consumerKey == null || consumerKey.isEmpty()) {
                    consumerKey = application.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY);
                }
                String consumerSecret = mFirebaseRemoteConfig.getString("TWITTER_CONSUMER_SECRET");
                if (consumerSecret == null || consumerSecret.isEmpty()) {
                    consumerSecret = application.getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET);
                }

                TwitterConfig config = new TwitterConfig.Builder(weakApplicationContext.get())
                        .logger(new DefaultLogger(Log.DEBUG))
                        .debug(false)
                        .twitterAuthConfig(new TwitterAuthConfig(consumerKey, consumerSecret))
                        .build();
                // Twitter is initialized only here, so Twitter sign-in has to wait until the
                // callback fires.
                Twitter.initialize(config);

                // The callback always receives true; a null callback, as passed by the
                // one-argument overload, simply skips notification.
                if (successCallback != null) {
                    successCallback.onSuccess(true);
                }
                    }
                });
            }
        });
    }

    /**
     * For callers that don't need to know when Twitter setup finishes.
     */
    public static void init(Application application) {
        init(application, null);
    }
}
