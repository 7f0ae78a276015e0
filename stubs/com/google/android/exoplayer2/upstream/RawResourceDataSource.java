// Stand-in for ExoPlayer 2.9's RawResourceDataSource: opens a raw resource by its rawresource:///<id> URI.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;

public final class RawResourceDataSource implements DataSource {
    public static final class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse("rawresource:///" + rawResourceId);
    }

    private final Context context;
    private Uri uri;

    public RawResourceDataSource(Context context) {
        this.context = context;
    }

    /**
     * Unlike ExoPlayer, this checks no URI scheme and closes the descriptor at once, so nothing
     * stays open to read from.
     */
    @Override public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
        try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(Integer.parseInt(dataSpec.uri.getLastPathSegment()))) {
            uri = dataSpec.uri;
            return fd.getLength();
        } catch (IOException | RuntimeException e) {
            throw new RawResourceDataSourceException(e.toString());
        }
    }

    @Override public Uri getUri() {
        return uri;
    }

    /** open() has already closed the resource's descriptor, so nothing is held. */
    @Override public void close() {
    }
}
