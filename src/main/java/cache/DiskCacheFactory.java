/*
 * Creates a FileDiskCache rooted in the Context's cache directory, or in a named subdirectory of
 * it, as the CacheConfig selects.
 */
package cache;

import android.content.Context;

import java.io.File;

import config.CacheConfig;
import disk.FileDiskCache;

public abstract class DiskCacheFactory {

    public final CacheConfig config;

    public final long size;

    public DiskCacheFactory(CacheConfig cacheConfig) {
        // This fixed value, 262144000, is passed to every FileDiskCache this factory creates.
        size = 262144000L;
        config = cacheConfig;
    }

    /**
     * Returns null when no directory is available or it cannot be created. mkdirs runs only when
     * the path is not already a directory.
     */
    public final FileDiskCache create() {
        final File cacheDir = getCacheDirectory(config);
        return cacheDir == null ? null
            : cacheDir.isDirectory() || cacheDir.mkdirs() ? new FileDiskCache(cacheDir, size) : null;
    }

    /**
     * A null subdirectoryName means the cache root itself is used.
     */
    private File getCacheDirectory(CacheConfig cacheConfig) {
        File root = ((Context) cacheConfig.context).getCacheDir();
        if (root == null) {
            return null;
        }

        return (String) cacheConfig.subdirectoryName != null ? new File(root, (String) cacheConfig.subdirectoryName)
            : root;
    }

}
