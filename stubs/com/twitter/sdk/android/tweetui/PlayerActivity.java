// Stand-in for Twitter Kit's tweet-ui PlayerActivity (plays a tweet's video): a plain empty screen.
package com.twitter.sdk.android.tweetui;

import android.app.Activity;

public class PlayerActivity extends Activity {
}
