/*
 * Carries the resume state for SuspendCall.call. invokeSuspend saves the result, sets the label's
 * top bit and calls the handler again with a null argument and this continuation.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HandlerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendCall handler;

    public HandlerContinuation(SuspendCall handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.call(null, this);
    }
}
