package app.http2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.streams.CloseableKt;

/**
 * Holds the suspended state of CloseableKt.read.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells read that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return CloseableKt.read(null, this);
    }
}
