// Stand-in for Twitter Kit's Twitter (social sign-in/tweets): initializing does nothing.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    public static void initialize(Context context) {
    }

    public static void initialize(TwitterConfig config) {
    }
}
