// Stand-in for Google Mobile Ads (play-services-ads ≤19) AdListener: callbacks of an ad view's load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
