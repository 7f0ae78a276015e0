// Stand-in for ExoPlayer 2.9's DashMediaSource.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    /**
     * Only the manifest URI is kept, whereas ExoPlayer's source fetches the manifest and chunks
     * through the given factories.
     */
    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory, DefaultDashChunkSource.Factory chunkSourceFactory,
                          Handler eventHandler, MediaSourceEventListener eventListener) {
        this.uri = manifestUri;
    }

    @Override public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        private final DefaultDashChunkSource.Factory chunkSourceFactory;
        private final DataSource.Factory manifestDataSourceFactory;

        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri manifestUri, Handler eventHandler, MediaSourceEventListener eventListener) {
            return new DashMediaSource(manifestUri, manifestDataSourceFactory, chunkSourceFactory, eventHandler, eventListener);
        }
    }
}
