// Stand-in for Coil's strong memory cache (StrongMemoryCache; Coil is an AAR that needs AndroidX,
// not on Maven's class path), under the renamed name cache.MemoryCacheStore.
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCacheStore {
    CachedValue get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map<?, ?> extras, int size);

    void trimMemory(int level);

    void clear();
}
