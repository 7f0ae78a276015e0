// Stand-in for ExoPlayer 2.9's C (constants the project reads).
package com.google.android.exoplayer2;

public final class C {
    public static final int TYPE_DASH = 0, TYPE_SS = 1, TYPE_HLS = 2, TYPE_OTHER = 3;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {}
}
