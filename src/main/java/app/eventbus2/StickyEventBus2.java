/*
 * Adds sticky events: post one, look one up by class, or remove one by class.
 */
package app.eventbus2;

public interface StickyEventBus2 extends EventBusBase {
    <T> T getStickyEvent(Class<T> cls);

    void postSticky(Object obj);

    void removeStickyEvent(Class cls);
}
