// Stand-in for Glide's StateVerifier (Glide is served only as an AAR): tracks whether a pooled object has been
// recycled and refuses use after that.
package pooling;

public final class ObjectPool {
    private volatile boolean isReleased;

    public void throwIfRecycled() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setRecycled(boolean isRecycled) {
        this.isReleased = isRecycled;
    }
}
