// Stand-in for Braze's event subscriber (the Braze AAR needs AndroidX, not on Maven's class path).
package com.braze.events;

public interface IEventSubscriber<T> {
    void trigger(T message);
}
