// Stand-in for ExoPlayer 2.9's MediaSourceEventListener (the project passes null).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
