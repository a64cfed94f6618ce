package cache;

import config.CacheConfig;

/**
 * A concrete DiskCacheFactory that uses the base class behavior unchanged.
 */
public final class InternalDiskCacheFactory extends DiskCacheFactory {

    public InternalDiskCacheFactory(CacheConfig cacheConfig) {
        super(cacheConfig);
    }
}
