/*
 * Holds the suspended state of the static DensityUtils.decode, which has no owner; decoder keeps a
 * CharsetDecoder across suspension and label records the resume point.
 */
package app.http2;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.utils.DensityUtils;

public final class DecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption for decode.
        this.label |= Integer.MIN_VALUE;
        return DensityUtils.decode(null, null, this);
    }
}
