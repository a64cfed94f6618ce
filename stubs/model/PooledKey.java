// Stand-in for Glide's ModelCache.ModelKey (Glide is served only as an AAR): the key of a model cache entry; keys
// are reused from one shared queue.
package model;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque<PooledKey> queue = new ArrayDeque<>(0);

    public int height;
    public int width;
    public Object model;
}
