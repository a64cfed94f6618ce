// Stand-in for Glide's MemoryCache.ResourceRemovedListener (Glide is served only as an AAR): told when the memory
// cache lets go of a resource.
package cache;

import engine.Resource;

public interface ResourceRemovedListener {
    void onResourceRemoved(Resource<?> removed);
}
