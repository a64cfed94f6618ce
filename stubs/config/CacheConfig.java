// Stand-in for Glide's InternalCacheDiskCacheFactory directory getter (Glide is served only as an AAR; R8 kept
// the anonymous class's two captured values as fields): the context and the cache's subdirectory name.
package config;

public final class CacheConfig {
    public final Object context;
    public final Object subdirectoryName;

    public CacheConfig(Object context, Object subdirectoryName) {
        this.context = context;
        this.subdirectoryName = subdirectoryName;
    }
}
