// Stand-in for Media3's cached data source factory (SimpleCache + CacheDataSource.Factory): plain;
// it keeps the cache folder and its settings, nothing is read or cached.
package media;

import java.io.File;

import x4.DatabaseProvider;
import z4.CacheEvictor;

public class MediaDataSourceFactory {
    public final File cacheDirectory;
    public final CacheEvictor evictor;
    public final DatabaseProvider databaseProvider;

    public MediaDataSourceFactory(File cacheDirectory, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDirectory = cacheDirectory;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
    }
}
