// Stand-in for Twitter Kit's TweetUtils: loads a tweet by id from the tweets host (GET /1.1/statuses/show.json?id=)
// through the app's HTTP client, so the setting jalmevex.server.url sends it to the local server; the answer (a
// tweet, or a failure for an unknown id or a failed request) comes on the main looper.
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import com.belledor.pirimobile.android.helper.ServiceGenerator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url("https://api.twitter.com/1.1/statuses/show.json?id=" + tweetId).build();
        ServiceGenerator.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.failure(new TwitterException(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    main.post(() -> callback.failure(new TwitterException("Tweet " + tweetId + ": HTTP " + response.code())));
                    return;
                }
                JsonObject t = new JsonParser().parse(response.body().string()).getAsJsonObject();
                JsonObject u = t.getAsJsonObject("user");
                Tweet tweet = new Tweet(t.get("id").getAsLong(), t.get("text").getAsString(),
                        new User(u.get("name").getAsString(), u.get("screen_name").getAsString()));
                main.post(() -> callback.success(new Result<>(tweet, response)));
            }
        });
    }
}
