// Stand-in for ExoPlayer 2.9's DefaultHttpDataSourceFactory.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    /**
     * Unlike ExoPlayer, drops the listener, timeouts and redirect flag.
     */
    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
    }

    @Override public DataSource createDataSource() {
        return new DefaultHttpDataSource(userAgent);
    }
}
