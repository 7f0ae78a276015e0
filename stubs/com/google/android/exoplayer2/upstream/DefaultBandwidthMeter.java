// Stand-in for ExoPlayer 2.9's DefaultBandwidthMeter (the stand-in player measures nothing).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
