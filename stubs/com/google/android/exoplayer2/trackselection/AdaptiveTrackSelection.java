// Stand-in for ExoPlayer 2.9's AdaptiveTrackSelection (only its Factory is built).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        public Factory() {}

        public Factory(DefaultBandwidthMeter bandwidthMeter) {}
    }
}
