/*
 * Marker subtype of SimpleQueue that adds no methods of its own.
 */
package app.reactive;

public interface QueueSubscription extends SimpleQueue {
}
