// Stand-in for Coil's memory cache key (MemoryCache.Key; Coil is an AAR that needs AndroidX, not on
// Maven's class path), under the renamed name cache.CacheKey.
package cache;

public class CacheKey {
}
