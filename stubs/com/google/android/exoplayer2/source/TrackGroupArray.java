// Stand-in for ExoPlayer 2.9's TrackGroupArray (passed to listeners only).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
