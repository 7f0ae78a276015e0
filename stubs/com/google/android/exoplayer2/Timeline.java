// Stand-in for ExoPlayer 2.9's Timeline (passed to listeners only).
package com.google.android.exoplayer2;

public class Timeline {
}
