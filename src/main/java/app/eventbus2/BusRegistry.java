/*
 * Holds one static, thread-safe map with untyped keys and values, shared by every caller.
 */
package app.eventbus2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BusRegistry {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();
}
