/*
 * Minimal bus contract: post an event, and register or unregister a subscriber.
 */
package app.eventbus2;

public interface EventBusBase {
    void post(Object event);

    void register(Object obj);

    void unregister(Object obj);
}
