package app.http2;

import io.ktor.client.call.HttpClientCall;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * first and second keep two values alive while owner.bodyNullable is suspended.
 */
public final class PairContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final HttpClientCall owner;

    public PairContinuation(HttpClientCall httpClientCall, Continuation continuation) {
        super(continuation);
        this.owner = httpClientCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so bodyNullable reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bodyNullable(null, this);
    }
}
