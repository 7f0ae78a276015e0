// Stand-in for Twitter Kit's TweetView: a plain view holding the tweet it shows: its author, then its text.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends TextView {
    private Tweet tweet;
    private boolean tweetActionsEnabled;

    public TweetView(Context context, Tweet tweet) {
        super(context);
        setTweet(tweet);
    }

    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
        setText(tweet == null ? "" : tweet.user.name + " @" + tweet.user.screenName + "\n" + tweet.text);
    }

    public Tweet getTweet() {
        return tweet;
    }

    public void setTweetActionsEnabled(boolean enabled) {
        tweetActionsEnabled = enabled;
    }
}
