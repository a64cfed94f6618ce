// Stand-in for Coil's cached memory-cache value (RealMemoryCache.Value; Coil is an AAR that needs
// AndroidX, not on Maven's class path), under the renamed name cache.CachedValue.
package cache;

public class CachedValue {
}
