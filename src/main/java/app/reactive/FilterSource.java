package app.reactive;

import qs.StreamSubscriber;

/**
 * A stream subscriber that also tests each item through filter.
 */
public interface FilterSource extends StreamSubscriber
{
    boolean filter(Object obj);
}
