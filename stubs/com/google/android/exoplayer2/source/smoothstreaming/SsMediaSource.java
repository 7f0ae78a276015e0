// Stand-in for ExoPlayer 2.9's SsMediaSource.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource implements MediaSource {
    private final Uri uri;

    /**
     * Only the manifest URI is kept, whereas ExoPlayer's source fetches the manifest and chunks
     * through the given factories.
     */
    public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory, DefaultSsChunkSource.Factory chunkSourceFactory,
                          Handler eventHandler, MediaSourceEventListener eventListener) {
        this.uri = manifestUri;
    }

    @Override public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        private final DefaultSsChunkSource.Factory chunkSourceFactory;
        private final DataSource.Factory manifestDataSourceFactory;

        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource createMediaSource(Uri manifestUri, Handler eventHandler, MediaSourceEventListener eventListener) {
            return new SsMediaSource(manifestUri, manifestDataSourceFactory, chunkSourceFactory, eventHandler, eventListener);
        }
    }
}
