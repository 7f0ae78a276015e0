// Stand-in for the IMA SDK's ContentProgressProvider (ads are not rebuilt).
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
