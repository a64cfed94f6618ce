/*
 * Makes an empty subscription cancellable. cancel and dispose both set the same volatile flag, and
 * isDisposed reads it, so either call marks the subscription disposed in a way every thread can
 * see.
 */
package app.reactive;

public final class CancellableSubscription extends EmptySubscription
{
    public volatile boolean cancelled;

    @Override
    public final void cancel()
    {
        cancelled = true;
        return;
    }

    @Override
    public final void dispose()
    {
        cancelled = true;
        return;
    }

    @Override
    public final boolean isDisposed()
    {
        return cancelled;
    }
}
