/*
 * Lets ExoPlayer read from the one RawResourceDataSource given at construction. Each
 * createDataSource call passes that same instance to
 * ExoPlayerHelper._lambda$buildDataSourceFactory$0 and returns it, so no new source is made per
 * call.
 */
package com.belledor.jalmevex.helper;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

public final class RawResourceDataSourceFactory implements DataSource.Factory {
    public final RawResourceDataSource dataSource;

    public RawResourceDataSourceFactory(RawResourceDataSource rawResourceDataSource) {
        this.dataSource = rawResourceDataSource;
    }

    @Override
    public final DataSource createDataSource() {
        RawResourceDataSource source = this.dataSource;
        ExoPlayerHelper._lambda$buildDataSourceFactory$0(source);
        return source;
    }
}
