package app.http2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.client.statement.ReadersKt;

/**
 * Holds the suspended state of ReadersKt.readBytes (the whole response body as bytes).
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
        // The sign bit tells readBytes that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return ReadersKt.readBytes(null, this);
    }
}
