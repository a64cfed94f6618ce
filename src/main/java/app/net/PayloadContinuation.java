/*
 * Holds the suspended state of a call to PxRequestClient.sendCollectorEvent. invokeSuspend stores
 * the result, marks the label and re-enters sendCollectorEvent with null arguments and this
 * continuation.
 */
package app.net;

import ru.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class PayloadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PxRequestClient owner;

    public PayloadContinuation(PxRequestClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Setting the sign bit flags the label as a resumption, while the low bits keep the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return owner.sendCollectorEvent(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
