/*
 * Carries the state of a suspended emit on an EnvironmentChangeCollector. When resumed,
 * invokeSuspend stores the incoming result and calls emit again on the delegate with a null item
 * and this continuation, so the call continues where it stopped.
 */
package app.dallario;

import domain.AppDomain2;
import domain.Environment2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessCall extends ContinuationImpl
{
    /**
     * This class never writes owner, request or response; they are public so the suspending code
     * can keep its values here across a suspension.
     */
    public EnvironmentChangeCollector owner;
    public AppDomain2 request;
    public Environment2 response;
    public Object value;
    public int state;
    public final EnvironmentChangeCollector delegate;

    public ProcessCall(EnvironmentChangeCollector obj, Continuation repository)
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
        return delegate.emit(null, this);
    }
}
