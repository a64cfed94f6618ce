package thread;

import callbacks.IndexedHandler;

public interface ThreadConstants {
    /**
     * Shared value that every NamedThreadFactory stores as poolConfig.
     */
    public static final IndexedHandler DEFAULT_POOL = new IndexedHandler(21);

    /** Deals with a throwable that a pool thread's work let escape. */
    void handle(Throwable t);
}
