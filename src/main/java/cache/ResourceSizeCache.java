/*
 * A size-limited cache with two modes chosen by the constructor. Kind 0 weighs each Resource by
 * getSize and passes evicted resources to the recycler of the EngineWrapper held in target. Kind 1
 * counts every entry as 1 against a limit of 500 and returns evicted PooledKey keys to the shared
 * PooledKey queue.
 */
package cache;

import java.util.ArrayDeque;

import app.support.AppHelper;
import engine.EngineWrapper;
import engine.Resource;
import lru.SizeLimitedCache;
import model.PooledKey;

public final class ResourceSizeCache extends SizeLimitedCache {

    // 0: sized resources recycled on eviction; 1: pooled keys returned to their queue on eviction
    public final int kind;

    /**
     * The kind-0 constructor never sets target, so it must be assigned an EngineWrapper before
     * evictions occur. While it is null, evictions skip recycling.
     */
    public Object target;

    public ResourceSizeCache(long maxSize) {
        super(maxSize);
        kind = 0;
    }

    public ResourceSizeCache(AppHelper owner) {
        // Because sizeOf counts each entry as 1 in this mode, the 500 is measured in keys.
        super(500L);
        kind = 1;
        target = owner;
    }

    @Override
    public final int sizeOf(Object item) {
        switch (kind) {
            case 0:
                {
                    Resource resource = (Resource) item;
                    // A null resource still counts as 1.
                    return resource != null ? resource.getSize() : 1;
                }
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (kind) {
            case 0:
                {
                    Resource resource = (Resource) item;
                    ResourceRemovedListener listener = (ResourceRemovedListener) this.target;
                    if (listener != null && resource != null) {
                        ((EngineWrapper) listener).recycler.recycle(resource, true);
                    }
                    return;
                }
            default:
                {
                    PooledKey pooledKey = (PooledKey) key;
                    ArrayDeque queue = PooledKey.queue;
                    // Locks the queue because every kind-1 cache offers into the same static
                    // deque.
                    synchronized (queue) {
                        queue.offer(pooledKey);
                        return;
                    }
                }
        }
    }
}
