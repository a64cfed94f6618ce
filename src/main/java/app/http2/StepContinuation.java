/*
 * Holds the suspended state of HttpClientCall.finish on owner; result receives the resumed value
 * and label the resume point.
 */
package app.http2;

import io.ktor.client.call.HttpClientCall;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final HttpClientCall owner;
    public Object result;
    public int label;

    public StepContinuation(HttpClientCall httpClientCall, Continuation continuation) {
        super(continuation);
        this.owner = httpClientCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption for finish.
        this.label |= Integer.MIN_VALUE;
        return this.owner.finish(this);
    }
}
