// Stand-in for ExoPlayer 2.9's MediaSource; getUri() (stand-in member) names the media the player stands for.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
