/*
 * Extends the sticky bus with removal by string key and delayed posts that return a handle.
 */
package app.eventbus2;

public interface EventBusKeyed extends StickyEventBus2 {
    void removeStickyKey(String key);

    DelayedPost postDelayed(Object event, String key, long delay);
}
