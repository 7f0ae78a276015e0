// Stand-in for Twitter Kit's TwitterAuthConfig: nothing signs in to Twitter, so the keys are not kept.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
