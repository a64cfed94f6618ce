// Stand-in for Glide's Engine (Glide is served only as an AAR), plain: the part the memory cache reaches when it
// evicts a resource (the engine listens for removed resources and recycles them through its recycler).
package engine;

import cache.ResourceRemovedListener;

public class EngineWrapper implements ResourceRemovedListener {
    public final Recycler recycler = new Recycler();

    @Override
    public void onResourceRemoved(Resource<?> removed) {
        recycler.recycle(removed, true);
    }

    /** Recycles the resources the cache lets go of. */
    public static final class Recycler {
        public void recycle(Resource<?> resource, boolean forceNextFrame) {
            resource.recycle();
        }
    }
}
