// Stand-in for Glide's LruCache (Glide is served only as an AAR): entries weigh sizeOf(value); when the total
// passes the limit the least recently used entries are evicted and reported through onItemEvicted.
package lru;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache {
    private final Map<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;
    private long currentSize;

    public SizeLimitedCache(long size) {
        this.maxSize = size;
    }

    protected int sizeOf(Object item) {
        return 1;
    }

    protected void onItemEvicted(Object key, Object item) {
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized long getCurrentSize() {
        return currentSize;
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    /** Stores item under key and returns the previous item; an item heavier than the whole cache is evicted at once. */
    public synchronized Object put(Object key, Object item) {
        int itemSize = sizeOf(item);
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        Object old = cache.put(key, item);
        if (old != null) {
            currentSize -= sizeOf(old);
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized Object remove(Object key) {
        Object value = cache.remove(key);
        if (value != null) {
            currentSize -= sizeOf(value);
        }
        return value;
    }

    public void clearMemory() {
        trimToSize(0);
    }

    protected synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = cache.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<Object, Object> last = it.next();
            Object toRemove = last.getValue();
            currentSize -= sizeOf(toRemove);
            Object key = last.getKey();
            it.remove();
            onItemEvicted(key, toRemove);
        }
    }
}
