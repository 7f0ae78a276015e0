// Stand-in for ExoPlayer 2.9's DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, false));
    }

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseFactory = baseDataSourceFactory;
    }

    /**
     * Gives the base source unwrapped, unlike ExoPlayer, which adds its own handling for file,
     * asset and content URIs.
     */
    @Override public DataSource createDataSource() {
        return baseFactory.createDataSource();
    }
}
