/*
 * Base for subscriptions that never carry data. The queue is always empty, poll gives null, and
 * clear and request do nothing. Subclasses inherit all of these as final, so only the cancel and
 * dispose behaviour is left to them.
 */
package app.reactive;

public abstract class EmptySubscription implements FuseableSource, ReactiveDisposable
{
    @Override
    public final int capacity(final int requestedMode)
    {
        return 2;
    }

    @Override
    public final void clear()
    {
        return;
    }

    @Override
    public final boolean isEmpty()
    {
        return true;
    }

    @Override
    public final boolean offer(Object error)
    {
        // Offering to a queue that is always empty is refused loudly rather than dropped in
        // silence.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll()
    {
        return null;
    }

    @Override
    public final void request(long calls)
    {
        return;
    }
}
