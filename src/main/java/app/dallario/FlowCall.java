/*
 * Carries the state of a suspended call into a FlowCollector. When the coroutine machinery resumes
 * it, invokeSuspend stores the incoming result in value. It then calls emit again on the same
 * delegate, with null as the item and this object as the continuation, so that call can continue
 * from its saved state.
 */
package app.dallario;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCall extends ContinuationImpl
{
    public Object value;
    public int state;
    public final FlowCollector delegate;

    public FlowCall(FlowCollector obj, Continuation repository)
    {
        super(repository);
        delegate = obj;
        return;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        value = obj;
        // Flag the call as resumed before re-entering the suspend function.
        state |= 0x80000000;
        return delegate.emit((Object)null, this);
    }
}
