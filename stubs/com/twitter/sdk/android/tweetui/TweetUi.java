// Stand-in for Twitter Kit's TweetUi.
package com.twitter.sdk.android.tweetui;

public class TweetUi {
    private static final TweetUi INSTANCE = new TweetUi();

    public static TweetUi getInstance() {
        return INSTANCE;
    }
}
