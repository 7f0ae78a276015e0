// Stand-in for Twitter Kit's TweetUtils: no Twitter service is reached, so a loaded tweet is an empty one with the
// asked id, answered on the main looper.
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(new Tweet(tweetId, ""), null)));
    }
}
