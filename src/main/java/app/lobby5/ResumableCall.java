/*
 * Carries the state of a suspended timer load on a LobbyTimersLoader. When resumed, invokeSuspend
 * stores the incoming result and calls loadTimers again with this continuation, so the load
 * continues from its saved state.
 */
package app.lobby5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl
{
    /**
     * This class never writes owner; it is public so the suspending code can keep its receiver
     * here across a suspension.
     */
    public LobbyTimersLoader owner;
    public Object result;
    public int state;
    public final LobbyTimersLoader delegate;

    public ResumableCall(LobbyTimersLoader local, Continuation continuation)
    {
        super(continuation);
        delegate = local;
        return;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        state |= 0x80000000;
        return delegate.loadTimers(this);
    }
}
