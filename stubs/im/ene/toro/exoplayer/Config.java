// Stand-in for Toro 3.6's exoplayer Config: the DataSource.Factory the helper loads media with.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Holds no cache or load control, which Toro's config also carries.
 */
public final class Config {
    final DataSource.Factory dataSourceFactory;

    private Config(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Builder {
        private DataSource.Factory dataSourceFactory;

        public Builder setDataSourceFactory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
            return this;
        }

        public Config build() {
            return new Config(dataSourceFactory);
        }
    }
}
