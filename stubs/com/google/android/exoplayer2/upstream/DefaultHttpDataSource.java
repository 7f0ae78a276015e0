// Stand-in for ExoPlayer 2.9's DefaultHttpDataSource: remembers what it was opened for; loads nothing.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    private Uri uri;

    public DefaultHttpDataSource(String userAgent) {}

    @Override public long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        return -1;
    }

    @Override public Uri getUri() {
        return uri;
    }

    @Override public void close() {
    }
}
