/*
 * Minimal untyped queue: offer adds an item, poll takes one, and there is an emptiness check and a
 * clear.
 */
package app.reactive;

public interface SimpleQueue
{
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
