/*
 * A queue that can also report a capacity for a requested mode.
 */
package app.reactive;

public interface CapacitySource extends SimpleQueue
{
    int capacity(int requestedMode);
}
