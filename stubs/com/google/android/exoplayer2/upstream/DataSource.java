// Stand-in for ExoPlayer 2.9's DataSource: open(), getUri() and close(), and its Factory.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the data the spec names; returns its length in bytes, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    /** Releases what open() holds. */
    void close() throws IOException;
}
