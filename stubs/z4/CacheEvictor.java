// Stand-in for Media3's cache evictor (androidx.media3.datasource.cache.CacheEvictor, shrunk to
// z4): plain; it only says how many bytes the cache may keep.
package z4;

public interface CacheEvictor {
    long getMaxBytes();
}
