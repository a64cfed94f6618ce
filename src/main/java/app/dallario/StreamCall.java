/*
 * Carries the state of a suspended load on an EvreRenRequestHandler. When resumed, invokeSuspend
 * keeps the incoming result and calls load again with zero, a null string and this continuation,
 * so the call continues from its saved state.
 */
package app.dallario;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamCall extends ContinuationImpl
{
    public Object owner;
    public Object result;
    public int state;
    public final EvreRenRequestHandler delegate;

    public StreamCall(EvreRenRequestHandler obj, Continuation repository)
    {
        super(repository);
        delegate = obj;
        return;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        state |= 0x80000000;
        return delegate.load(0, (String)null, this);
    }
}
